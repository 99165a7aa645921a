/*
 * initialize must run before any get, or get fails on the null context. Each get wraps the
 * preferences file named by the id, and the platform keeps one SharedPreferences per name, so
 * stores made for the same id see the same values.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the application's SharedPreferences, one file per store id, so they outlive the
 * instance and the process. The app calls initialize once at start.
 */
public final class KeyValueStore {
    private static Context appContext;
    private final SharedPreferences preferences;

    private KeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static void initialize(Context context) {
        // Keeping the application context avoids holding on to the activity or service that was
        // passed in.
        appContext = context.getApplicationContext();
    }

    public static KeyValueStore get(String id) {
        return new KeyValueStore(appContext.getSharedPreferences(id, Context.MODE_PRIVATE));
    }

    public long decodeLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void encode(String key, long value) {
        // apply updates memory at once and writes to disk in the background, without reporting a
        // failure.
        preferences.edit().putLong(key, value).apply();
    }
}

/*
 * Reads and writes long values in the KeyValueStore named "prefs" and fetches that store anew on
 * every call, so KeyValueStore.initialize must have run first.
 */
package unnamed;

/**
 * The app's settings, kept in one KeyValueStore.
 */
public final class Prefs {
    private static final String STORE_ID = "prefs";

    private Prefs() {
    }

    public static long getLong(String key, long defaultValue) {
        return KeyValueStore.get(STORE_ID).decodeLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        KeyValueStore.get(STORE_ID).encode(key, value);
    }
}

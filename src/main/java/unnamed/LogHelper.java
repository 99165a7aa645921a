/*
 * decode and resolve return their argument unchanged. e writes an error-level line and logs a null
 * message as the text "null".
 */
package unnamed;

import android.util.Log;

/**
 * The code's hidden strings and its error log. decode and resolve give their argument back as it
 * is: nothing is decoded.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String resolve(String value) {
        return value;
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

/*
 * Logging helpers that feed two gated writers. The info variants pad missing arguments with empty
 * strings and end in logDetailed, which writes one Log.i line. logThrowable writes a Log.e line
 * with the throwable. Nothing is written unless LogConfig.isEnabled returns true.
 */
package unnamed;

import android.util.Log;

public class LogUtil {

    public static void logInfo(String tag, String methodName, Object value) {
        logPair(tag, methodName, value, "");
    }

    public static void logThrowable(String tag, String methodName, Object value, Throwable throwable) {
        if (LogConfig.isEnabled()) {
            String line = tag + " " + methodName + " " + value;
            Log.e(tag, line, throwable);
        }
    }

    public static void logValues(String tag, String methodName, Object first, Object second, Object third) {
        logDetailed(tag, methodName, first, second, third, "");
    }

    public static void logDetailed(String tag, String methodName, Object first, Object second, Object third, Object fourth) {
        if (LogConfig.isEnabled()) {
            // For example, logPair with tag T, method m and values 1 and 2 yields "T# m(), 1 2  ",
            // with trailing spaces from the two padded empty values.
            String line = tag + "# " + methodName + "(), " + first + " " + second + " " + third + " " + fourth;
            Log.i(tag, line);
        }
    }

    public static void logPair(String tag, String methodName, Object first, Object second) {
        logValues(tag, methodName, first, second, "");
    }
}

/*
 * error logs the message, a newline and the throwable's stack trace as one entry under the tag
 * "LogUtils".
 */
package unnamed;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void error(String message, Throwable throwable) {
        LogHelper.e("LogUtils", message + '\n' + Log.getStackTraceString(throwable));
    }
}

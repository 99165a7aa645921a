/*
 * closeQuietly closes its argument and ignores any Throwable, and also accepts null. deleteFile
 * reports whether the file is absent after the call.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /** True when the file is gone afterwards (also for null or a missing file). */
    public static boolean deleteFile(File file) {
        // Returns false only when the file existed and delete did not remove it.
        return file == null || !file.exists() || file.delete();
    }
}

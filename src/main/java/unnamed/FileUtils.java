/*
 * getFile names a folder under the application cache directory without creating it. getDirSize
 * adds up file lengths through every subfolder.
 */
package unnamed;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The folder of that name under the cache directory of the application x keeps. */
    public static File getFile(String dirName) {
        return new File(org.xutils.x.app().getCacheDir(), dirName);
    }

    public static long getDirSize(File file) {
        File[] files = file.listFiles();
        // listFiles gives null for a plain file, so the recursion stops at files. A missing path
        // also lands here and adds its length of 0.
        if (files == null) {
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += getDirSize(child);
        }
        return size;
    }
}

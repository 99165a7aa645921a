// Stands in for xUtils' org.xutils.ex.FileLockedException: a file whose lock could not be had.
package org.xutils.ex;

import java.io.IOException;

public class FileLockedException extends IOException {
    public FileLockedException(String path) {
        super(path);
    }
}

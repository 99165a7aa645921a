/*
 * Lock state lives in one static map that is guarded by its own monitor. tryAcquire makes a single
 * attempt; acquire waits on the map until take succeeds or the timeout ends; close releases one
 * hold and wakes every waiter. Each FileLock stands for one hold and releases it only once.
 */
package unnamed;

import java.io.Closeable;
import java.util.HashMap;

/**
 * A lock on a path within this process: one writer, or any number of readers, until closed.
 */
public final class FileLock implements Closeable {
    /** Path to -1 while a writer holds it, or to the number of readers. */
    private static final HashMap<String, Integer> HELD = new HashMap<String, Integer>();
    private final String path;
    private boolean valid = true;

    private FileLock(String path) {
        this.path = path;
    }

    public static FileLock tryAcquire(String path, boolean writeMode) {
        synchronized (HELD) {
            return take(path, writeMode) ? new FileLock(path) : null;
        }
    }

    public static FileLock acquire(String path, boolean writeMode, long timeoutMillis)
            throws InterruptedException {
        // The deadline is fixed before any waiting, so repeated wakeups share one budget. A
        // timeout of 0 or less gives one attempt and then null.
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (HELD) {
            while (!take(path, writeMode)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return null;
                }
                // After each wakeup the loop calls take again, because another waiter may have
                // taken the path first.
                HELD.wait(left);
            }
            return new FileLock(path);
        }
    }

    private static boolean take(String path, boolean writeMode) {
        Integer held = HELD.get(path);
        // A writer needs the path free, and a reader needs only that no writer holds it. Two
        // readers give 2 and a third makes 3, after which a writer gets false.
        if (held != null && (writeMode || held < 0)) {
            return false;
        }
        HELD.put(path, writeMode ? -1 : (held == null ? 1 : held + 1));
        return true;
    }

    public boolean isValid() {
        synchronized (HELD) {
            return valid;
        }
    }

    @Override
    public void close() {
        synchronized (HELD) {
            if (valid) {
                valid = false;
                Integer held = HELD.get(path);
                // A writer's -1 or the last reader's 1 removes the entry; 3 readers drop to 2.
                if (held <= 1) {
                    HELD.remove(path);
                } else {
                    HELD.put(path, held - 1);
                }
                HELD.notifyAll();
            }
        }
    }
}

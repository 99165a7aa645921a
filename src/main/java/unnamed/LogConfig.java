/*
 * Holds one volatile flag, so a change made on any thread is seen by readers on every other
 * thread.
 */
package unnamed;

/**
 * Switches LogUtil's lines on or off; off until the app enables it.
 */
public final class LogConfig {
    private static volatile boolean enabled;

    private LogConfig() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}

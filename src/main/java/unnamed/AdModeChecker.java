/*
 * Holds one process-wide mode in a static field that setMode replaces and the four checks compare
 * by identity. Before any setMode, or after setMode(null), every check answers false.
 */
package unnamed;

/**
 * The app's ad mode, set by the app; none until it does.
 */
public final class AdModeChecker {
    public enum Mode { PRIMARY, SECONDARY, TERTIARY, ALTERNATE }

    /**
     * Volatile, so a mode set on one thread is seen by checks on any other thread without locking.
     */
    private static volatile Mode mode;

    private AdModeChecker() {
    }

    public static void setMode(Mode value) {
        mode = value;
    }

    public static boolean isPrimaryMode() {
        return mode == Mode.PRIMARY;
    }

    public static boolean isSecondaryMode() {
        return mode == Mode.SECONDARY;
    }

    public static boolean isTertiaryMode() {
        return mode == Mode.TERTIARY;
    }

    public static boolean isAlternateMode() {
        return mode == Mode.ALTERNATE;
    }
}

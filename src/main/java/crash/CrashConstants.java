package crash;

/** Crash reporter state: 0 until it has been set up. */
public final class CrashConstants {
    public static volatile int state;

    private CrashConstants() {
    }
}

package sa;

/** Whether the compact ad layout is on; it is off in this app. */
public final class Scheduler {
    private Scheduler() {
    }

    public static boolean isEnabled() {
        return false;
    }
}

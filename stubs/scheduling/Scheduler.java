// Stand-in for the ad SDK's event scheduler state.
package scheduling;

public final class Scheduler {
    private static boolean active;

    private Scheduler() {
    }

    public static boolean isActive() {
        return active;
    }

    public static void schedule() {
        active = true;
    }
}

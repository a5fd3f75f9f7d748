package crash;

/** The crash reporter's core: its controller and when it started. */
public final class CrashCore {
    public final CrashController controller;
    public final long startTime = System.currentTimeMillis();

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}

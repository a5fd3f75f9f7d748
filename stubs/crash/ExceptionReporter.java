// Stand-in for crash.ExceptionReporter: an internal of the merged SDK code; holds only the members its callers use.
package crash;

public class ExceptionReporter {
    public static void report(app.ui2.AnimationHelper p0, event.SessionTracker p1) {}
}

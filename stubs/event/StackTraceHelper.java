// Stand-in for event.StackTraceHelper: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class StackTraceHelper {
    public static Object getLineNumber(app.ui2.AnimationHelper p0, Throwable p1, Object[] p2) { return null; }
}

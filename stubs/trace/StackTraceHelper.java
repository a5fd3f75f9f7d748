// Stand-in for trace.StackTraceHelper: an internal of the merged SDK code; holds only the members its callers use.
package trace;

public class StackTraceHelper {
    public static java.lang.Object getTrace() {
        return null;
    }
}

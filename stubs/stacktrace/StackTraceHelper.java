// Stand-in for stacktrace.StackTraceHelper: an internal of the merged SDK code; holds only the members its callers use.
package stacktrace;

public class StackTraceHelper {
    public static java.lang.Object getStackTrace() {
        return null;
    }
}

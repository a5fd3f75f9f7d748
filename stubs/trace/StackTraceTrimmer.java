// Stand-in for trace.StackTraceTrimmer: an internal of the merged SDK code; holds only the members its callers use.
package trace;

public interface StackTraceTrimmer {
    default java.lang.StackTraceElement[] trimStackTrace(java.lang.StackTraceElement[] p0) {
        return null;
    }
}

// Stand-in for tools.ThreadUtils: an internal of the merged SDK code; holds only the members its callers use.
package tools;

public class ThreadUtils {
    public static boolean isMainThread() {
        return false;
    }
}

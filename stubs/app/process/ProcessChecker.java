// Stand-in for app.process.ProcessChecker: an internal of the merged SDK code; holds only the members its callers use.
package app.process;

public class ProcessChecker {
    public static boolean isMainProcess(android.content.Context p0) {
        return false;
    }
}

// Stand-in for process.ReportStateUtil: an internal of the merged SDK code; holds only the members its callers use.
package process;

public class ReportStateUtil {
    public static boolean isMainProcess(android.content.Context p0) {
        return false;
    }
}

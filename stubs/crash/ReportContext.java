// Stand-in for crash.ReportContext: an internal of the merged SDK code; holds only the members its callers use.
package crash;

public class ReportContext {
    public static android.content.Context context;
}

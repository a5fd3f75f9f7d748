// Stand-in for monitor.ReportContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package monitor;

public class ReportContext {
    public static java.util.UUID current;
}

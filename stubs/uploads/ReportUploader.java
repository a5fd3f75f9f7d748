// Stand-in for uploads.ReportUploader (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package uploads;

public class ReportUploader {
    public Object payload;
}

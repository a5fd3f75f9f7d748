// Stand-in for report.AdEventBuilder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package report;

public class AdEventBuilder {
    public Object extra;

    public String type;

    public static <T> T create() { return null; }
}

// Stand-in for app.ui.state.AdRecord: an internal of the merged SDK code; holds only the members its callers use.
package app.ui.state;

public class AdRecord {
    public int code;
    public Object creatives;
    public Object rawResponse;
    public Object statusCode;
    public static void commit(app.ui.state.AdRecord p0) {}
    public static void deliver(app.ui.state.AdRecord p0) {}
}

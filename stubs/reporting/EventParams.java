// Stand-in for reporting.EventParams: an internal of the merged SDK code; holds only the members its callers use.
package reporting;

public class EventParams {
    public void put(app.material.MaterialMeta p0, String p1) {}
}

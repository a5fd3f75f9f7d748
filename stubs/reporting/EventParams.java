// Stand-in for reporting.EventParams: an internal of the merged SDK code; holds only the members its callers use.
package reporting;

public class EventParams {
    public java.util.HashMap values = new java.util.HashMap();
    public void put(Object p0, String p1) { values.put(p1, p0); }
}

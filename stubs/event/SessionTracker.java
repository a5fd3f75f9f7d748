// Stand-in for event.SessionTracker: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class SessionTracker {
    public static event.SessionTracker create(Object p0, String p1, String p2, String p3, String p4) { return null; }
    public void put(String p0, Object p1) {}
}

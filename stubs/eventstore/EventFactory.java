// Stand-in for eventstore.EventFactory: an internal of the merged SDK code; holds only the members its callers use.
package eventstore;

public class EventFactory {
    public static void clear(java.lang.String p0) {
    }
    public static app.ads.Flushable create(java.lang.String p0, java.lang.String p1, java.lang.String p2) {
        return null;
    }
}

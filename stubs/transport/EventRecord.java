// Stand-in for transport.EventRecord (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package transport;

public class EventRecord {
    public EventRecord(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }

    public EventRecord() {
    }
}

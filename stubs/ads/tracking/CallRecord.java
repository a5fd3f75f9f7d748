// Stand-in for ads.tracking.CallRecord (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package ads.tracking;

public class CallRecord {
    public Object api;

    public int time;

    public CallRecord(Object p0, long p1) {
    }

    public CallRecord() {
    }
}

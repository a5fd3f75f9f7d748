// Stand-in for crashdata.DeviceState (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package crashdata;

public class DeviceState {
    public DeviceState(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
    }

    public DeviceState() {
    }
}

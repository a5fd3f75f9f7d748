// Stand-in for util.BatteryState: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class BatteryState {
    public BatteryState() {
    }
    public BatteryState(int p0, float p1) {
    }
}

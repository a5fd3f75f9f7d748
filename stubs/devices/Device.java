// Stand-in for the ad SDK's test device entry.
package devices;

public class Device {
    public final String name;
    public final String deviceId;

    public Device(String name, String deviceId) {
        this.name = name;
        this.deviceId = deviceId;
    }
}

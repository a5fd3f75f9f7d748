// Stand-in for the ad SDK (util.DeviceState): holds only the members that the ad code calls.
package util;

public class DeviceState {
    public static java.util.concurrent.atomic.AtomicBoolean enabled = new java.util.concurrent.atomic.AtomicBoolean();
}

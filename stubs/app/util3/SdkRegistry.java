// Stand-in for the ad SDK (app.util3.SdkRegistry): holds only the members that the ad code calls.
package app.util3;

public class SdkRegistry {
    public static monitor.StateMonitor tracker;
}

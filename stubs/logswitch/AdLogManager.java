// Stand-in for the ad SDK (logswitch.AdLogManager): holds only the members that the ad code calls.
package logswitch;

public class AdLogManager {
    public static java.util.concurrent.atomic.AtomicInteger state = new java.util.concurrent.atomic.AtomicInteger();
    public static void enable() {}
}

// Stand-in for the ad SDK (monitor.StateMonitor): holds only the members that the ad code calls.
package monitor;

public class StateMonitor {
    public Object state;
}

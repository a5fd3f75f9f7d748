// Stand-in for the ad SDK's event recorder interface.
package tracking;

public interface EventRecorder {
    void recordEvent(String event, long uptimeMs);
}

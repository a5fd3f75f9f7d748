// Stand-in for analytics.EventReceiver: an internal of the merged SDK code; holds only the members its callers use.
package analytics;

public interface EventReceiver {
    void onEvent(android.os.Bundle p0, String p1);
}

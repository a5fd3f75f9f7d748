// Stand-in for event.StatsEvent: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class StatsEvent {
    public int getId() { return 0; }
    public boolean getPayload() { return false; }
}

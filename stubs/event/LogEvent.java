// Stand-in for event.LogEvent: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class LogEvent {
    public java.lang.Object name;
    public LogEvent(java.lang.Object p0, org.json.JSONObject p1) {
    }
    public org.json.JSONObject toJson() {
        return null;
    }
}

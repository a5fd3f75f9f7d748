// Stand-in for events.AdEvent: an internal of the merged SDK code; holds only the members its callers use.
package events;

public class AdEvent {
    public org.json.JSONObject getExtraJson() {
        return null;
    }
    public byte getType() {
        return (byte) 0;
    }
}

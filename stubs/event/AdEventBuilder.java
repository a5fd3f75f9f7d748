// Stand-in for event.AdEventBuilder: an internal of the merged SDK code; holds only the members its callers use.
package event;

public class AdEventBuilder {
    public Object code;
    public Object eventName;
    public Object extra;
    public Object message;
    public Object name;
    public Object tag;
    public static event.AdEventBuilder create() { return new AdEventBuilder(); }
    public static event.AdEventBuilder obtain() { return new AdEventBuilder(); }
}

// Stand-in for app.events.AdEventBuilder: an internal of the merged SDK code; holds only the members its callers use.
package app.events;

public class AdEventBuilder {
    public Object adType;
    public Object errorCode;
    public Object errorMessage;
    public Object extra;
    public Object metaId;
    public Object position;
    public static app.events.AdEventBuilder create() { return new AdEventBuilder(); }
}

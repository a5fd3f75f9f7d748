// Stand-in for ad.event.AdEventBuilder: an internal of the merged SDK code; holds only the members its callers use.
package ad.event;

public class AdEventBuilder {
    public java.lang.Object adId;
    public java.lang.Object clickUrl;
    public java.lang.Object code;
    public java.lang.Object message;
    public int mode;
    public static ad.event.AdEventBuilder obtain() {
        return new AdEventBuilder();
    }
}

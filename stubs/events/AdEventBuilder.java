// Stand-in for events.AdEventBuilder: an internal of the merged SDK code; holds only the members its callers use.
package events;

public class AdEventBuilder {
    public com.google.android.gms.internal.ads.G3_2 eventName;
    public java.lang.Object payload;
    public static events.AdEventBuilder create() {
        return null;
    }
}

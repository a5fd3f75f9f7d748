// Stand-in for eventmodel.AdEventBuilder: an internal of the merged SDK code; holds only the members its callers use.
package eventmodel;

public class AdEventBuilder {
    public java.lang.Object data;
    public com.google.android.gms.internal.ads.G3_2 eventName;
    public static eventmodel.AdEventBuilder create() {
        return null;
    }
}

// Stand-in for creative.VastAd: an internal of the merged SDK code; holds only the members its callers use.
package creative;

public class VastAd {
    public java.lang.Object getIcon() {
        return null;
    }
}

// Stand-in for vast.VastCallbackTask: an internal of the merged SDK code; holds only the members its callers use.
package vast;

public class VastCallbackTask {
    public VastCallbackTask(int p0, int p1, vast.VastPlayer p2, creative.VastAd p3, java.lang.String p4) {
    }
}

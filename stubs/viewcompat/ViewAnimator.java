// Stand-in for viewcompat.ViewAnimator: an internal of the merged SDK code; holds only the members its callers use.
package viewcompat;

public class ViewAnimator {
    public void alpha(float p0) {
    }
    public void cancel() {
    }
    public void setListener(appcompat.FadeListener p0) {
    }
}

// Stand-in for overlays.OverlayLayout: an internal of the merged SDK code; holds only the members its callers use.
package overlays;

public class OverlayLayout extends android.view.ViewGroup {
    public android.animation.ObjectAnimator overlayAnimator;
    public java.lang.Object paused;
    public android.animation.AnimatorSet skipAnimatorSet;
    public OverlayLayout(android.content.Context p0) {
        super(p0);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}

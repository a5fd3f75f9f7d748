// Stand-in for guide.SlideUpGuideView: an internal of the merged SDK code; holds only the members its callers use.
package guide;

public class SlideUpGuideView extends android.view.ViewGroup {
    public android.graphics.drawable.AnimationDrawable animation;
    public android.content.Context context;
    public android.widget.TextView hintView;
    public android.widget.ImageView iconView;
    public android.widget.TextView titleView;
    public SlideUpGuideView(android.content.Context p0) {
        super(p0);
    }
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
    public void addFrame(int p0, java.lang.String p1) {
    }
    /** Shows the guide's hint text. */
    public void setGuideText(String text) {
        if (hintView != null) {
            hintView.setText(text);
        }
    }
    public void setLayoutParams(android.widget.FrameLayout.LayoutParams p0) {
    }
    public static class HintView {
        public void setShadowLayer(float p0, float p1, float p2, int p3) {
        }
        public void setTextColor(int p0) {
        }
        public void setTextSize(float p0) {
        }
    }
    public static class IconView extends android.widget.ImageView {
        public IconView(android.content.Context p0) {
            super(p0);
        }
        public void setImageDrawable(android.graphics.drawable.AnimationDrawable p0) {
        }
    }
    public static class TitleView {
        public void setShadowLayer(float p0, float p1, float p2, int p3) {
        }
        public void setText(common.ResourceLookup p0) {
        }
        public void setTextColor(int p0) {
        }
        public void setTextSize(float p0) {
        }
    }
}

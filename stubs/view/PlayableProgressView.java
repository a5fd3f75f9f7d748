// Stand-in for the ad SDK (view.PlayableProgressView): holds only the members that the ad code calls.
package view;

public class PlayableProgressView extends android.widget.FrameLayout {
    public void hide() {}
    public void setProgress(int p0) {}
    public void show() {}
}

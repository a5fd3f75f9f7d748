// Stand-in for the ad SDK (view.PlayableProgressView): holds only the members that the ad code calls.
package view;

public class PlayableProgressView extends android.widget.FrameLayout {
    public PlayableProgressView(android.content.Context p0) {
        super(p0);
    }
    public void hide() {}
    public void setProgress(int p0) {}
    public void show() {}
}

// Stand-in for app.ads.dislike.DislikeDialog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.ads.dislike;

public class DislikeDialog {
    public Object dislikeListener;

    public Object filterWords;

    public Object title;

    public DislikeDialog(Object p0, Object p1) {
    }

    public DislikeDialog() {
    }

    public <T> T isShowing() { return null; }

    public <T> T show() { return null; }
}

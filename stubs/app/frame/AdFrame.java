// Stand-in for app.frame.AdFrame: an internal of the merged SDK code; holds only the members its callers use.
package app.frame;

public class AdFrame extends android.widget.FrameLayout {
    /** The ad view this frame is laid over. */
    public android.view.ViewGroup host;

    public AdFrame(android.content.Context context) {
        super(context);
    }
}

package widget;

/** The views over a video player; overlayView covers the video while shown. */
public final class PlayerBinding {
    public Object overlayView;
}

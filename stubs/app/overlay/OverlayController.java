// Stand-in for app.overlay.OverlayController: an internal of the merged SDK code; holds only the members its callers use.
package app.overlay;

public class OverlayController {
    public java.lang.Object opened;
    public java.lang.Object overlayData;
    public java.lang.Object overlayId;
    public void dispatchEvent(java.util.HashMap p0, java.lang.String p1) {
    }
}

// Stand-in for unnamed.ScreenOrientation (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package unnamed;

public class ScreenOrientation extends Orientation {
    public static final unnamed.ScreenOrientation Landscape = new ScreenOrientation("landscape");

    public static final unnamed.ScreenOrientation Portrait = new ScreenOrientation("portrait");

    /** The MRAID orientation name. */
    public final String value;

    public ScreenOrientation(String value) {
        this.value = value;
    }
}

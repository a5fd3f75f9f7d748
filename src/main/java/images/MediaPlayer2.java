package images;

/** A finished image load: the image data (bytes or a Bitmap), what it was loaded from, and whether it is animated. */
public final class MediaPlayer2 {
    public Object data;
    public Object meta;
    public boolean animated;
}

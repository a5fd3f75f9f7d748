package app.imaging;

/**
 * A request to load the image at a URL.
 */
public class ImageRequest {
    public final String url;

    public ImageRequest(String url) {
        this.url = url;
    }
}

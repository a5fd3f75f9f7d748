// Stand-in for the ad SDK (imagerequest.ImageRequestBuilder): holds only the members that the ad code calls.
package imagerequest;

public class ImageRequestBuilder {
    public Object configType;
    public Object decoder;
    public int height;
    public Object maxHeight;
    public Object maxWidth;
    public int width;
    public app.nativead.ImageLoadRequest target;
    /** Hands the request its target; the stand-in loads nothing. */
    public void into(app.nativead.ImageLoadRequest target) {
        this.target = target;
    }
}

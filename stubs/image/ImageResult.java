// Stand-in for the ad SDK's image load result: the decoded image (a Bitmap) or null.
package image;

public class ImageResult {
    public Object data;

    public ImageResult(Object data) {
        this.data = data;
    }
}

// Stand-in for the ad SDK (imagecache.ImageClient): holds only the members that the ad code calls.
package imagecache;

public class ImageClient {
    public static imagecache.ImageClient INSTANCE;
    public imagerequest.ImageRequestBuilder from(String p0) { return null; }
}

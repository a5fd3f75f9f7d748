// Stand-in for core.ImageRequests: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class ImageRequests {
    public static image.ImageRequestBuilder newRequest(String p0) { return null; }
}

// Stand-in for videoinfo.NativeAdInfo: the video of an ad (its URL and size), an internal of the merged SDK code.
package videoinfo;

public class NativeAdInfo {
    public String url;
    /** Size of the video file in bytes. */
    public long videoSize;

    /** The name the cached copy of the video is stored under: the last part of its URL. */
    public String getFileName() {
        if (url == null) {
            return null;
        }
        String path = android.net.Uri.parse(url).getLastPathSegment();
        return path != null ? path : String.valueOf(url.hashCode());
    }
}

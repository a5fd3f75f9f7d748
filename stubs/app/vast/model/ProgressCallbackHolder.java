// Stand-in for the VAST model's media file: URL, type, duration in seconds and the ad icon.
package app.vast.model;

public class ProgressCallbackHolder {
    public String mediaUrl;
    public String mediaType;
    public double duration;
    public VastIcon icon;

    public String getMediaUrl() {
        return mediaUrl;
    }
}

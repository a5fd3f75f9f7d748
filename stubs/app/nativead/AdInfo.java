// Stand-in for app.nativead.AdInfo (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.nativead;

public class AdInfo {
    public String title;
    public String iconUrl;
    public String mediaUrl;
    public boolean isVideo;
    public String clickUrl;
    public long durationMillis;
}

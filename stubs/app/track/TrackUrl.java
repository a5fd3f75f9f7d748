// Stand-in for app.track.TrackUrl: an internal of the merged SDK code; holds only the members its callers use.
package app.track;

public class TrackUrl {
    public java.lang.String id;
    public boolean replaceHolder;
    public int retry;
    public java.lang.String url;
}

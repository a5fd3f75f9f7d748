// Stand-in for the Google Mobile Ads SDK: a native ad's video options.
package adloader;

public class ListOwner {
    public boolean enabled;
    public boolean paused;
    public boolean muted;
}

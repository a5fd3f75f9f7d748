// Stand-in for the Google Mobile Ads SDK: the builder of a native ad's video options (enabled: start muted).
package adloader;

public class DelayedPlayTask {
    public final int kind;
    public boolean enabled;

    public DelayedPlayTask(int kind) {
        this.kind = kind;
    }
}

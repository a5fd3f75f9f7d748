// Stand-in for app.media.HangWatchdog: an internal of the merged SDK code; holds only the members its callers use.
package app.media;

public class HangWatchdog {
    public Object executor;
    public long lastTick;
    public Object listener;
    public long timeoutMillis;
}

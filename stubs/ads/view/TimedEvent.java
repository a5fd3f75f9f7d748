// Stand-in for ads.view.TimedEvent: an internal of the merged SDK code; holds only the members its callers use.
package ads.view;

public class TimedEvent {
    public long elapsedRealtime;
    public app.core2.TaggedHolder holder;
    public long timestampMillis;
}

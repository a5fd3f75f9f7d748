// Stand-in for ads.view.TimedEvent: an internal of the merged SDK code; holds only the members its callers use.
package ads.view;

public class TimedEvent {
    public long elapsedRealtime;
    public com.google.android.gms.common.internal.f_2 holder;
    public long timestampMillis;
}

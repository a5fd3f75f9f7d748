package sync;

/** Waits for a time sync on behalf of a media source, then continues with that source. */
public final class NativeAdListener {
    public Object source;
    public boolean timeSynced;

    public void onTimeSynced() {
        timeSynced = true;
    }
}

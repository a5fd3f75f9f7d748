// Stand-in for mediaclock.TimingSource: an internal of the merged SDK code; holds only the members its callers use.
package mediaclock;

public interface TimingSource {
    long currentDuration();
    media.PlaybackState getConfig();
    void updateState(media.PlaybackState p0);
}

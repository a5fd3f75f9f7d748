/*
 * Declares a callback that receives a playback state as three long values and two flags.
 */
package ads.view;

public interface PlaybackStateCallback {
    void onPlaybackState(long j, boolean z, long j2, long j3, boolean z2);
}

/*
 * Carries a single AudioDeviceInfo, which AudioTrackPreferredDeviceHelper unwraps when routing an
 * AudioTrack.
 */
package audio;

import android.media.AudioDeviceInfo;

public final class AudioDeviceWrapper
{
    public final AudioDeviceInfo deviceInfo;
    
    public AudioDeviceWrapper(final AudioDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}

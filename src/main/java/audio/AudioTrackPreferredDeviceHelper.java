/*
 * Routes an AudioTrack to the wrapped device; a null wrapper passes null to setPreferredDevice,
 * which clears any earlier preference and restores default routing.
 */
package audio;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioTrackPreferredDeviceHelper
{
    public static void setPreferredDevice(final AudioTrack audioTrack, final AudioDeviceWrapper audioDeviceWrapper) {
        AudioDeviceInfo deviceInfo;
        if (audioDeviceWrapper == null) {
            deviceInfo = null;
        }
        else {
            deviceInfo = audioDeviceWrapper.deviceInfo;
        }
        audioTrack.setPreferredDevice(deviceInfo);
    }
}

/*
 * Holds a fixed set of output parameters and turns them into an Android AudioTrack, choosing the
 * constructor by API level and checking that the track initialized. A track that fails its state
 * check is released before an exception reports the state, sample rate, channel config, buffer
 * size, profile and offload flag. createAudioTrack wraps construction errors as state 0 in
 * AudioTrackInitException; createAudioTrackWithAttributes follows the same steps with dE, thrown
 * through sneakyThrow.
 */
package audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import app.format.TrackFormat;
import com.google.android.exoplayer2.util.Util;

import com.google.android.gms.internal.ads.Wo;
import com.google.android.gms.internal.ads.dE;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.tA;

public final class AudioTrackConfig
{
    /**
     * Typed only when an init exception is built, cast to TrackFormat or n0_2 depending on the
     * creating method.
     */
    public final Object audioProfile;
    public final int bufferSize;
    public final int channelConfig;
    public final int encoding;
    public final Object extraConfig;
    public final int frameCount;
    /**
     * Only the value 1 turns on offloaded playback on the builder path, and it is reported as the
     * offload flag in init exceptions.
     */
    public final int offloadMode;
    public final int sampleRate;
    public final int trackType;
    
    public AudioTrackConfig(final Object audioProfile, final int trackType, final int offloadMode, final int frameCount, final int sampleRate, final int channelConfig, final int encoding, final int bufferSize, final Object extraConfig) {
        this.audioProfile = audioProfile;
        this.trackType = trackType;
        this.offloadMode = offloadMode;
        this.frameCount = frameCount;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.extraConfig = extraConfig;
    }
    
    /**
     * When b is true, the context's attributes are ignored in favour of one fixed set; otherwise
     * they come from audioContext.getInfo().
     */
    public static AudioAttributes buildAudioAttributes(final AudioContext audioContext, final boolean b) {
        AudioAttributes build;
        if (b) {
            build = new AudioAttributes.Builder().setContentType(3).setFlags(16).setUsage(1).build();
        }
        else {
            build = (AudioAttributes)audioContext.getInfo().attributes;
        }
        return build;
    }
    
    public AudioTrack buildAudioTrack(final boolean b, final AudioContext audioContext, final int n) {
        final int sdkInt = Util.SDK_INT;
        // From API 29 the builder is used so offloaded playback can be requested; from 21 the
        // attributes-and-format constructor is used; older devices fall back to stream-type
        // constructors.
        if (sdkInt >= 29) {
            final AudioFormat format = AudioSinkUtil.getAudioFormat(this.sampleRate, this.channelConfig, this.encoding);
            return new AudioTrack.Builder().setAudioAttributes(buildAudioAttributes(audioContext, b)).setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(n).setOffloadedPlayback(this.offloadMode == 1).build();
        }
        if (sdkInt >= 21) {
            return new AudioTrack(buildAudioAttributes(audioContext, b), AudioSinkUtil.getAudioFormat(this.sampleRate, this.channelConfig, this.encoding), this.bufferSize, 1, n);
        }
        // The local named channelConfig holds the stream type derived from
        // audioContext.channelLayout; the sample layout still comes from the field
        // this.channelConfig.
        final int channelConfig = Util.getStreamTypeForAudioUsage(audioContext.channelLayout);
        // A session id of 0 uses the constructor without a session argument, letting the platform
        // assign one.
        if (n == 0) {
            return new AudioTrack(channelConfig, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, 1);
        }
        return new AudioTrack(channelConfig, this.sampleRate, this.channelConfig, this.encoding, this.bufferSize, 1, n);
    }
    
    public AudioTrack createAudioTrack(final boolean b, final AudioContext audioContext, final int n) throws AudioTrackInitException {
        final int offloadMode = this.offloadMode;
        try {
            final AudioTrack buildAudioTrack = this.buildAudioTrack(b, audioContext, n);
            final int state = buildAudioTrack.getState();
            // State 1 is AudioTrack.STATE_INITIALIZED; any other state means the track cannot
            // play. It is released, ignoring release errors, and its state is put into the
            // exception.
            if (state == 1) {
                return buildAudioTrack;
            }
            try {
                buildAudioTrack.release();
            }
            catch (Exception ex) {}
            throw new AudioTrackInitException(state, this.sampleRate, this.channelConfig, this.bufferSize, (TrackFormat)this.audioProfile, offloadMode == 1, null);
        }
        catch (UnsupportedOperationException | IllegalArgumentException ex2) {
            throw new AudioTrackInitException(0, this.sampleRate, this.channelConfig, this.bufferSize, (TrackFormat)this.audioProfile, offloadMode == 1, (Exception)ex2);
        }
    }
    
    public AudioTrack createAudioTrackWithAttributes(final tA ta, final int n) {
        final int offloadMode = this.offloadMode;
        final AudioTrack build;
        try {
            // The branch on Wo.a mirrors the SDK split in buildAudioTrack, with the format from
            // Wo.x and the attributes from ta.a().c.
            if (Wo.a >= 29) {
                final AudioFormat format = Wo.x(this.sampleRate, this.channelConfig, this.encoding);
                final AudioAttributes value = (AudioAttributes)ta.a().c;
                build = new AudioTrack.Builder().setAudioAttributes(value).setAudioFormat(format).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(n).setOffloadedPlayback(offloadMode == 1).build();
            }
            else {
                build = new AudioTrack((AudioAttributes)ta.a().c, Wo.x(this.sampleRate, this.channelConfig, this.encoding), this.bufferSize, 1, n);
            }
        }
        catch (UnsupportedOperationException | IllegalArgumentException ex) {
            throw sneakyThrow(new dE(0, this.sampleRate, this.channelConfig, this.bufferSize, (n0_2)this.audioProfile, offloadMode == 1, ex));
        }
        // Unlike createAudioTrack, the state check is outside the try, so only construction errors
        // become state 0.
        final int state = build.getState();
        if (state == 1) {
            return build;
        }
        try {
            build.release();
        }
        catch (Exception ex) {}
        throw sneakyThrow(new dE(state, this.sampleRate, this.channelConfig, this.bufferSize, (n0_2)this.audioProfile, offloadMode == 1, null));
    }
    
    // Rethrows a checked exception without declaring it on the caller.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Rearranges, drops or duplicates channels of 16-bit PCM audio using an int map whose entry i
 * names the input channel copied to output channel i. A map placed in pendingChannelMap is checked
 * by configure, becomes channelMap only on the next flush, and is cleared by reset.
 */
package audio;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ChannelMappingAudioProcessor extends BaseAudioProcessor
{
    public int[] channelMap;
    public int[] pendingChannelMap;
    
    @Override
    public final AudioProcessorFormat onConfigure(final AudioProcessorFormat audioProcessorFormat) throws UnhandledAudioFormatException {
        final int[] pendingChannelMap = this.pendingChannelMap;
        // With no map set the processor stays inactive and audio passes through unchanged.
        if (pendingChannelMap == null) {
            return AudioProcessorFormat.NOT_SET;
        }
        // Only encoding 2 is accepted, matching the 2-byte samples queueInput reads.
        if (audioProcessorFormat.encoding != 2) {
            throw new UnhandledAudioFormatException(audioProcessorFormat);
        }
        final int channelCount = audioProcessorFormat.channelCount;
        final boolean b = pendingChannelMap.length != channelCount;
        boolean b2 = b;
        // Every entry must name an existing input channel. The processor is active if the length
        // differs or any entry is out of place: {1,0} on stereo swaps channels, {0} on stereo
        // gives mono, and {0,1} on stereo stays inactive.
        for (int i = 0; i < pendingChannelMap.length; ++i) {
            final int n = pendingChannelMap[i];
            if (n >= channelCount) {
                throw new UnhandledAudioFormatException(audioProcessorFormat);
            }
            b2 |= (n != i);
        }
        AudioProcessorFormat audioProcessorFormat2;
        if (b2) {
            audioProcessorFormat2 = new AudioProcessorFormat(audioProcessorFormat.sampleRate, pendingChannelMap.length, 2);
        }
        else {
            audioProcessorFormat2 = AudioProcessorFormat.NOT_SET;
        }
        return audioProcessorFormat2;
    }
    
    @Override
    public final void onFlush() {
        this.channelMap = this.pendingChannelMap;
    }
    
    @Override
    public final void onReset() {
        this.channelMap = null;
        this.pendingChannelMap = null;
    }
    
    @Override
    public final void queueInput(final ByteBuffer byteBuffer) {
        final int[] channelMap = this.channelMap;
        // fails when no channel map has been applied by a flush
        Objects.requireNonNull(channelMap);
        final int position = byteBuffer.position();
        final int limit = byteBuffer.limit();
        // Output size is the frame count times the output frame size; 8 bytes of stereo input (4
        // bytes per frame) with map {0} gives 2 frames and 4 output bytes.
        final ByteBuffer replaceOutputBuffer = this.replaceOutputBuffer((limit - position) / this.previousInputFormat.bytesPerFrame * this.previousOutputFormat.bytesPerFrame);
        for (int i = position; i < limit; i += this.previousInputFormat.bytesPerFrame) {
            for (final int n : channelMap) {
                // Channel n's sample sits n*2 bytes into each input frame, so each map entry
                // copies one 16-bit sample.
                replaceOutputBuffer.putShort(byteBuffer.getShort(i + n * 2));
            }
        }
        ((Buffer) byteBuffer).position(limit);
        ((Buffer) replaceOutputBuffer).flip();
    }
}

/*
 * Shared lifecycle for audio processors. configure records the input format and the output format
 * chosen by the subclass, and flush makes both current as previousInputFormat and
 * previousOutputFormat, clearing pending output. queueEndOfStream, getOutput and isEnded track
 * draining. Subclasses implement onConfigure and optional hooks, and write results into the buffer
 * from replaceOutputBuffer, which is reused across calls. The required order is configure, then
 * flush, then queueInput and getOutput.
 */
package audio;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor
{
    public boolean ended;
    public ByteBuffer outputBuffer;
    public AudioProcessorFormat inputFormat;
    public AudioProcessorFormat outputFormat;
    public AudioProcessorFormat previousInputFormat;
    public AudioProcessorFormat previousOutputFormat;
    public ByteBuffer scratchBuffer;
    
    public BaseAudioProcessor() {
        this.scratchBuffer = AudioProcessor.EMPTY_BUFFER;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputFormat = AudioProcessorFormat.NOT_SET;
        this.outputFormat = AudioProcessorFormat.NOT_SET;
        this.previousInputFormat = AudioProcessorFormat.NOT_SET;
        this.previousOutputFormat = AudioProcessorFormat.NOT_SET;
    }
    
    /**
     * Returns NOT_SET when the subclass reports nothing to do, making the processor inactive. The
     * new formats are only stored; processing keeps using the previous* formats until flush.
     */
    @Override
    public final AudioProcessorFormat configure(final AudioProcessorFormat inputFormat) throws UnhandledAudioFormatException {
        this.inputFormat = inputFormat;
        this.outputFormat = this.onConfigure(inputFormat);
        AudioProcessorFormat outputFormat;
        if (this.isActive()) {
            outputFormat = this.outputFormat;
        }
        else {
            outputFormat = AudioProcessorFormat.NOT_SET;
        }
        return outputFormat;
    }
    
    /**
     * Discards output not yet collected and clears end-of-stream, then makes the configured
     * formats current; onFlush runs last so it sees them.
     */
    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.ended = false;
        this.previousInputFormat = this.inputFormat;
        this.previousOutputFormat = this.outputFormat;
        this.onFlush();
    }
    
    /**
     * Hands over the pending buffer once; later calls return EMPTY_BUFFER until new output is
     * written.
     */
    @Override
    public ByteBuffer getOutput() {
        final ByteBuffer outputBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }
    
    @Override
    public boolean isActive() {
        return this.outputFormat != AudioProcessorFormat.NOT_SET;
    }
    
    /**
     * True only after queueEndOfStream and once the last output has been taken through getOutput.
     */
    @Override
    public boolean isEnded() {
        return this.ended && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }
    
    public void onFlush() {
    }
    
    public abstract AudioProcessorFormat onConfigure(final AudioProcessorFormat p0) throws UnhandledAudioFormatException;
    
    public void onQueueEndOfStream() {
    }
    
    public void onReset() {
    }
    
    @Override
    public final void queueEndOfStream() {
        this.ended = true;
        this.onQueueEndOfStream();
    }
    
    /**
     * Makes a cleared buffer of at least capacity bytes the pending output. A larger request
     * allocates a new direct buffer in native byte order; otherwise the old one is reused, so
     * requests for 100 then 40 bytes share the 100-byte buffer. The previous output must be
     * consumed first, because reuse overwrites it.
     */
    public final ByteBuffer replaceOutputBuffer(final int capacity) {
        if (this.scratchBuffer.capacity() < capacity) {
            this.scratchBuffer = ByteBuffer.allocateDirect(capacity).order(ByteOrder.nativeOrder());
        }
        else {
            ((Buffer) this.scratchBuffer).clear();
        }
        return this.outputBuffer = this.scratchBuffer;
    }
    
    /**
     * Unlike flush, also drops the scratch buffer and every format, returning to the constructed
     * state before onReset runs.
     */
    @Override
    public final void reset() {
        this.flush();
        this.scratchBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputFormat = AudioProcessorFormat.NOT_SET;
        this.outputFormat = AudioProcessorFormat.NOT_SET;
        this.previousInputFormat = AudioProcessorFormat.NOT_SET;
        this.previousOutputFormat = AudioProcessorFormat.NOT_SET;
        this.onReset();
    }
}

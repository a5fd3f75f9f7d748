// Stand-in for a media player's sample queue: timed samples read in order.
package app.media;

import java.util.ArrayList;

import app.decoder.SampleBuffer;
import app.throttle.ThrottledTask;

public class SampleQueue {
    /** Result codes of read: nothing read, a format read, a buffer read. */
    public static final int NOTHING_READ = -3;
    public static final int BUFFER_READ = -4;

    public final ArrayList<SampleBuffer> samples = new ArrayList<>();
    public int readPosition;

    public synchronized boolean isReady(boolean loadingFinished) {
        return readPosition < samples.size() || loadingFinished;
    }

    public synchronized int read(ThrottledTask formatHolder, SampleBuffer buffer, int flags, boolean loadingFinished) {
        if (readPosition >= samples.size()) {
            if (loadingFinished) {
                buffer.endOfStream = true;
                return BUFFER_READ;
            }
            return NOTHING_READ;
        }
        SampleBuffer sample = samples.get(readPosition++);
        buffer.data = sample.data;
        buffer.timeUs = sample.timeUs;
        buffer.endOfStream = false;
        return BUFFER_READ;
    }

    /** How many samples from the read position come before positionUs (all of them at the end when loading finished). */
    public synchronized int getSkipCount(long positionUs, boolean loadingFinished) {
        int count = 0;
        for (int i = readPosition; i < samples.size(); i++) {
            if (samples.get(i).timeUs > positionUs) {
                return count;
            }
            count++;
        }
        return loadingFinished ? samples.size() - readPosition : count;
    }

    public synchronized void skip(int count) {
        readPosition = Math.min(samples.size(), readPosition + Math.max(0, count));
    }
}

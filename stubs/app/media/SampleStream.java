// Stand-in for a media player's sample stream.
package app.media;

import java.io.IOException;

import app.decoder.SampleBuffer;
import app.throttle.ThrottledTask;

public interface SampleStream {
    boolean isReady();

    void throwIfError() throws IOException;

    int readData(ThrottledTask formatHolder, SampleBuffer buffer, int flags);

    int seekTo(long positionUs);
}

// Stand-in for a media source's per-track holder: its sample queue and whether loading finished.
package app.source;

import app.media.SampleQueue;

public class DelayedPlayTask {
    public final SampleQueue queue = new SampleQueue();
    public boolean loadingFinished;
}

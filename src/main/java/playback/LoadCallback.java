package playback;

import java.io.IOException;

import loadaction.LoadErrorAction;

/** Told how a load ended: completed, cancelled (released or not) or failed. */
public interface LoadCallback {
    void onSourceChanged(ViewListener loadable, long elapsedMs, long loadDurationMs);

    void onSourceEvent(ViewListener loadable, long elapsedMs, long loadDurationMs, boolean released);

    LoadErrorAction onLoadError(ViewListener loadable, long elapsedMs, long loadDurationMs, IOException error, int errorCount);
}

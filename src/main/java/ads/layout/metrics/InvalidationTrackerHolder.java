package ads.layout.metrics;

import java.io.IOException;

import encode.FatalLoadException;

/** A media source's loader state: the loader, any fatal load error, and the manifest step. */
public final class InvalidationTrackerHolder {
    public ErrorThrower loader;
    public FatalLoadException fatalError;
    public boolean manifestProcessed;

    public interface ErrorThrower {
        void maybeThrowError() throws IOException;
    }

    /** Marks the manifest as processed; scheduleRefresh says whether another load should follow. */
    public void processManifest(boolean scheduleRefresh) {
        manifestProcessed = true;
    }
}

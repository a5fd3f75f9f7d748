package playback;

import java.io.IOException;

/** A load that a loader runs: cancelled or carried out to the end. */
public interface ViewListener {
    void cancelLoad();

    void load() throws java.io.IOException;
}

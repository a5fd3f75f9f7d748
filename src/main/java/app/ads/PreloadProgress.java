package app.ads;

import progress.VideoProgress;

/** Progress of a video that was preloaded; its source is the preloaded one. */
public final class PreloadProgress extends VideoProgress {
}

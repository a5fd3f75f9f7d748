package endcardsession;

import java.util.concurrent.atomic.AtomicBoolean;

/** One end card load: its ad data and label, when it started, and whether it is still loading. */
public final class EndCardSession {
    public app.material.MaterialMeta adData;
    public String label;
    public long startTime;
    public final AtomicBoolean loading = new AtomicBoolean(false);
}

package loadaction;

/** What a loader does after a failed load: retry (and how soon) or give up. */
public final class LoadErrorAction {
    public final boolean retry;
    public final long retryDelayMs;

    public LoadErrorAction(boolean retry, long retryDelayMs) {
        this.retry = retry;
        this.retryDelayMs = retryDelayMs;
    }
}

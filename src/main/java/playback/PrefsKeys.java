package playback;

import loadaction.LoadErrorAction;

/** The loader's fixed answers to a failed load. */
public final class PrefsKeys {
    public static final LoadErrorAction RETRY = new LoadErrorAction(true, 0L);
    public static final LoadErrorAction DONT_RETRY = new LoadErrorAction(false, 0L);

    private PrefsKeys() {
    }
}

package app.ads;

import android.content.Context;

import app.material.MaterialConfig;
import app.session.SessionIds;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each instance gets a fresh session id. enabled is always false and started begins unset.
 */
public final class AdLoaderConfig {
    public final Context context;
    public final MaterialConfig config;
    public final boolean enabled;
    public final String sessionId;
    public final AtomicBoolean started = new AtomicBoolean(false);

    /** The show callback bound to the launching activity. */
    public bridge.CallbackBridge callback;
    /** The loaded ad; null until a load succeeds. */
    public material.AdModel model;
    /** Set once the ad is launched, so a second show is ignored. */
    public final AtomicBoolean showing = new AtomicBoolean(false);
    /** Whether the ad's video is already cached on disk. */
    public boolean cached;
    /** Extra values handed to the ad's screen. */
    public android.os.Bundle extras;

    public AdLoaderConfig(Context context, MaterialConfig config) {
        this.context = context;
        this.config = config;
        this.enabled = false;
        this.sessionId = SessionIds.newId();
    }

}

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

    public app.render.AdRenderHandle callback;

    public AdLoaderConfig(Context context, MaterialConfig config) {
        this.context = context;
        this.config = config;
        this.enabled = false;
        this.sessionId = SessionIds.newId();
    }

}

// Stand-in for Firebase Remote Config: defaults, fetched and activated values kept in memory; flags come from them.
package remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import configstore.ConfigHolder;
import configstore.ConfigStore;
import configstore.PlayableWebCallback;
import realtime.RealtimeHandler;

public final class FirebaseRemoteConfig {

    /** The app context. */
    public final Context a;
    /** Background executor for config work. */
    public final Executor c;
    /** The last fetched values, not yet active. */
    public final ConfigStore e;
    /** The defaults. */
    public final ConfigStore f;
    /** The fetch handler. */
    public final PlayableWebCallback g;
    /** The activated values. */
    public final ConfigStore h;
    /** The realtime update handler. */
    public final RealtimeHandler j;

    FirebaseRemoteConfig(Context context) {
        this.a = context;
        this.c = Executors.newSingleThreadExecutor();
        this.e = new ConfigStore();
        this.f = new ConfigStore();
        this.h = new ConfigStore();
        this.g = new PlayableWebCallback(context, c, e);
        this.j = new RealtimeHandler(this);
    }

    /**
     * Makes the fetched values active. The result is true when there was a newer fetch to activate.
     */
    public Task<Boolean> activate() {
        synchronized (this) {
            ConfigHolder fetched = e.get();
            ConfigHolder active = h.get();
            if (fetched == null || (active != null && fetched.fetchTime <= active.fetchTime)) {
                return Tasks.forResult(false);
            }
            h.d(fetched);
            return Tasks.forResult(true);
        }
    }

    /**
     * The activated value of key as a boolean, else the default, else false. "true", "1", "yes", "y"
     * and "on" are true, case-insensitive.
     */
    public boolean getFlag(String key) {
        String value = h.getString(key);
        if (value == null) {
            value = f.getString(key);
        }
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }
}

// Stand-in for Firebase Remote Config's cache client: holds one config container in memory.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigStore {

    private ConfigHolder holder;

    /** Stores the container and returns it as a completed task. */
    public synchronized Task d(ConfigHolder container) {
        holder = container;
        return Tasks.forResult(container);
    }

    /** The stored container (or null) as a completed task. */
    public synchronized Task b() {
        return Tasks.forResult(holder);
    }

    public synchronized ConfigHolder get() {
        return holder;
    }

    public synchronized String getString(String key) {
        return holder == null ? null : holder.getString(key);
    }
}

package banners;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Loads banner ads for a config; this app's stand-in ad server has none, so each load ends empty. */
public final class BannerLoader {
    public Object config;

    public static final class Load {
        public final Task<Object> task;

        Load(Task<Object> task) {
            this.task = task;
        }
    }

    public Load load(Object config, Object request, String format, Object extras, Object listener, Bundle params) {
        return new Load(Tasks.forResult(null));
    }
}

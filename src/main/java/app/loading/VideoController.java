package app.loading;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Controls the video of an ad page: the page that hosts it and the handler of its messages. */
public final class VideoController {
    public final Host host;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public VideoController(Host host) {
        this.host = host;
    }

    /** The page hosting the video: its activity and its ad model. */
    public static final class Host {
        public final Activity activity;
        public final Model adModel;

        public Host(Activity activity, Model adModel) {
            this.activity = activity;
            this.adModel = adModel;
        }
    }

    /** The ad shown: whether it has a video. */
    public interface Model {
        boolean hasVideo();
    }
}

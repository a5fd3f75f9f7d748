// Stand-in for the ad SDK's app-open video controller: holds the video view and starts it.
package stats;

import android.content.Context;
import android.widget.FrameLayout;
import app.async.BaseVideoLayout;
import app.material.MaterialMeta;

public class VideoPlayerController {
    public Context context;
    public FrameLayout container;
    public MaterialMeta adModel;
    public BaseVideoLayout videoView;

    /** True when a video view was there to start. */
    public boolean play() {
        if (videoView == null) {
            return false;
        }
        videoView.play();
        return true;
    }
}

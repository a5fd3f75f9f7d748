package adview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.Timer;

import databinding.PlayerBinding;
import weldero.io.irecorder.R;

/**
 * The IMA out-stream ad's player view, which IMAOutStreamActivity shows full screen: the player
 * layout, the ad it plays and the callbacks told of its progress (ads.video's listeners, kind 1).
 */
public class ContentVideoPlayer extends FrameLayout {
    public PlayerBinding binding;
    /** The activity showing the player; IMAOutStreamActivity sets itself here. */
    public Context hostContext;
    public final ArrayList<VideoAdPlayer.VideoAdPlayerCallback> callbacks = new ArrayList<>();
    public AdMediaInfo currentAd;
    /** Milliseconds, read when the media is prepared. */
    public int duration;
    public Timer adTimer;
    public Timer pollTimer;
    public boolean muted;

    public ContentVideoPlayer(Context context) {
        super(context);
        binding = PlayerBinding.bind(LayoutInflater.from(context).inflate(R.layout.content_video_player, this, false));
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(binding.root);
    }

    public Activity getActivity() {
        return hostContext instanceof Activity ? (Activity) hostContext : null;
    }

    public VideoProgressUpdate getAdProgress() {
        return new VideoProgressUpdate(playerOf(this).getCurrentPosition(), duration);
    }

    public static VideoView playerOf(ContentVideoPlayer player) {
        return player.binding.surfaceView;
    }
}

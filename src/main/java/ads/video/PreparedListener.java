/*
 * Starts playback once a MediaPlayer has prepared, then sets up the listeners and timers that
 * track it for one view. kind 0 selects a VideoAdPlayerView, 1 a ContentVideoPlayer and any other
 * value an AdContainerView. Each branch stores the duration, starts the player, installs an
 * InfoListener of the same kind for buffering, and schedules a ProgressUpdateTask of that kind on
 * the view's adTimer. The content player also sets its seek bar range and adds a PlaybackPollTask
 * on a second timer.
 */
package ads.video;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.Timer;
import java.util.TimerTask;

import camera.ControlsHideTask;
import banner.BannerBinding;
import runtime.NullChecks;
import databinding.PlayerBinding;
import adview.AdContainerView;
import adview.ContentVideoPlayer;
import adview.PlaybackPollTask;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final FrameLayout owner;
    public PreparedListener(FrameLayout videoAdPlayerView, int kind) {
        this.kind = kind;
        this.owner = videoAdPlayerView;
    }
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                VideoAdPlayerView videoAdPlayerViewIn = (VideoAdPlayerView) owner;
                NullChecks.checkNotNullParameter(videoAdPlayerViewIn, "this$0");
                NullChecks.checkNotNullParameter(mediaPlayer, "mediaPlayer");
                // MediaPlayer.getDuration reports milliseconds, so the stored duration is in
                // milliseconds.
                videoAdPlayerViewIn.duration = mediaPlayer.getDuration();
                mediaPlayer.start();
                Handler handler = videoAdPlayerViewIn.handler;
                ControlsHideTask hideTask = videoAdPlayerViewIn.updateTask;
                // Removing any pending hide before posting a new one keeps a single hide in the
                // queue, so the button stays visible a full 2000 ms from this moment rather than
                // from an earlier post.
                handler.removeCallbacks(hideTask);

                PlayerBinding binding = videoAdPlayerViewIn.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) binding.controlButton).setVisibility(0);
                handler.postDelayed(hideTask, 2000L);

                binding = videoAdPlayerViewIn.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) binding.controlButton).setImageResource(2131231255);
                // Each prepare installs a new InfoListener of the same kind, replacing any info
                // listener set on this player before.
                mediaPlayer.setOnInfoListener(new InfoListener(videoAdPlayerViewIn, 0));
                Log.i("IMABasicSample", "startAdTracking");
                // The null check means a later onPrepared finds adTimer already set and adds no
                // second task to it. The first tick comes 250 ms after scheduling and then every
                // 250 ms, on the Timer's own thread.
                if (videoAdPlayerViewIn.adTimer == null) {
                    videoAdPlayerViewIn.adTimer = new Timer();
                    TimerTask adLoadTimerTask = new ProgressUpdateTask(videoAdPlayerViewIn, 0);
                    Timer timer = videoAdPlayerViewIn.adTimer;
                    if (timer != null) {
                        timer.schedule(adLoadTimerTask, 250L, 250L);
                    }
                }
                return;
            case 1:
                ContentVideoPlayer contentVideoPlayerIn = (ContentVideoPlayer) owner;
                NullChecks.checkNotNullParameter(contentVideoPlayerIn, "this$0");
                NullChecks.checkNotNullParameter(mediaPlayer, "mediaPlayer");
                contentVideoPlayerIn.duration = mediaPlayer.getDuration();

                // Setting the seek bar maximum to the duration lets progress be set in the same
                // millisecond units; for a 30000 ms video the bar runs from 0 to 30000.
                PlayerBinding playerBinding = contentVideoPlayerIn.binding;
                if (playerBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ProgressBar) playerBinding.seekBar).setMax(contentVideoPlayerIn.duration);
                mediaPlayer.start();

                Log.i("IMABasicSample", "startAdTracking");
                if (contentVideoPlayerIn.adTimer == null) {
                    contentVideoPlayerIn.adTimer = new Timer();
                    TimerTask adLoadTimerTaskIn = new ProgressUpdateTask(contentVideoPlayerIn, 1);
                    Timer timer = contentVideoPlayerIn.adTimer;
                    if (timer != null) {
                        timer.schedule(adLoadTimerTaskIn, 250L, 250L);
                    }
                }

                mediaPlayer.setOnInfoListener(new InfoListener(contentVideoPlayerIn, 1));
                // A second, independent timer polls playback. Its first run is immediate, then it
                // runs every 1000 ms, and like adTimer it is created only once.
                if (contentVideoPlayerIn.pollTimer == null) {
                    contentVideoPlayerIn.pollTimer = new Timer();
                    PlaybackPollTask  playbackPollTask = new PlaybackPollTask(contentVideoPlayerIn);
                    Timer timerIn = contentVideoPlayerIn.pollTimer;
                    if (timerIn != null) {
                        timerIn.schedule(playbackPollTask, 0L, 1000L);
                    }
                }
                return;
            default:
                AdContainerView adContainerViewIn = (AdContainerView) owner;
                NullChecks.checkNotNullParameter(adContainerViewIn, "this$0");
                NullChecks.checkNotNullParameter(mediaPlayer, "mediaPlayer");

                adContainerViewIn.duration = mediaPlayer.getDuration();
                mediaPlayer.start();

                // Unlike kind 0, the banner branch neither shows the control button nor posts a
                // hide task; it only sets the button image.
                BannerBinding bannerBinding = adContainerViewIn.binding;
                if (bannerBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) bannerBinding.controlButton).setImageResource(2131231255);
                mediaPlayer.setOnInfoListener(new InfoListener(adContainerViewIn, 2));

                Log.i("IMAOutStreamViewNative", "startAdTracking");
                if (adContainerViewIn.adTimer == null) {
                    adContainerViewIn.adTimer = new Timer();
                    TimerTask adWorkTimerTask = new ProgressUpdateTask(adContainerViewIn, 2);
                    Timer timerIn = adContainerViewIn.adTimer;
                    if (timerIn != null) {
                        timerIn.schedule(adWorkTimerTask, 250L, 250L);
                    }
                }
        }
    }
}

package ads.video

import android.app.Activity
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.ads.interactivemedia.v3.api.AdPodInfo
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import app.nativead.ViewClickListener
import analytics.lifecycle.ActivityTracker
import camera.ControlsHideTask
import databinding.PlayerBinding
import ad.util2.AdHelper
import java.util.ArrayList
import java.util.Timer
import factories.LazyFactory
import weldero.io.irecorder.R

/**
 * Frame that plays IMA ad media in a [VideoView] and offers its own
 * play/pause and mute controls.
 */
class VideoAdPlayerView(context: Context) :
    FrameLayout(context),
    VideoAdPlayer {
    /** The video player. */
    val videoViewLazy =
        LazyFactory.create(LazyProvider(this, 0))

    /** View binding of the player layout. */
    @JvmField val binding: PlayerBinding

    /** Current ad. */
    @JvmField var currentAd: AdMediaInfo? = null
    /**
     * Used as the total in getAdProgress, next to the VideoView position in milliseconds. It stays
     * 0 until assigned.
     */
    @JvmField var duration = 0
    /**
     * Player events are sent to every callback in this list. Adding the same callback twice puts
     * it in the list twice.
     */
    @JvmField val callbacks = ArrayList<VideoAdPlayer.VideoAdPlayerCallback>()

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val updateTask = ControlsHideTask(this, 6)
    @JvmField var adTimer: Timer? = null // cancelled when the ad is paused or stopped
    var muted = false

    init {
        // look up the layout's views, failing on the first one that is missing
        val root = LayoutInflater.from(getContext()).inflate(R.layout.content_video_player, null, false)
        // missingId is updated before each lookup, so the exception below names the first view
        // that was not found.
        var missingId = R.id.containerAd
        var found: PlayerBinding? = null
        if (AdHelper.findViewByIdRecursive(R.id.containerAd, root) as RelativeLayout? != null) {
            missingId = R.id.containerController
            val containerController = AdHelper.findViewByIdRecursive(R.id.containerController, root) as ConstraintLayout?
            if (containerController != null) {
                missingId = R.id.containerMute
                val containerTop = AdHelper.findViewByIdRecursive(R.id.containerMute, root) as ConstraintLayout?
                if (containerTop != null) {
                    missingId = R.id.btnFullscreen
                    val imgFullscreen = AdHelper.findViewByIdRecursive(R.id.btnFullscreen, root) as ImageView?
                    if (imgFullscreen != null) {
                        missingId = R.id.btnFullscreenClose
                        val imgFullscreenClose = AdHelper.findViewByIdRecursive(R.id.btnFullscreenClose, root) as ImageView?
                        if (imgFullscreenClose != null) {
                            missingId = R.id.spinner
                            if (AdHelper.findViewByIdRecursive(R.id.spinner, root) as ProgressBar? != null) {
                                missingId = R.id.seekBar
                                val seekBar = AdHelper.findViewByIdRecursive(R.id.seekBar, root) as ProgressBar?
                                if (seekBar != null) {
                                    missingId = R.id.videoPlayer
                                    val videoPlayer = AdHelper.findViewByIdRecursive(R.id.videoPlayer, root) as VideoView?
                                    if (videoPlayer != null) {
                                        found = PlayerBinding(
                                            root as ConstraintLayout,
                                            containerController,
                                            containerTop,
                                            imgFullscreen,
                                            imgFullscreenClose,
                                            seekBar,
                                            videoPlayer)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Construction fails when the layout lacks any required view, instead of leaving a partly
        // bound player.
        binding = found ?: throw NullPointerException(
            "Missing required view with ID: " + root.resources.getResourceName(missingId))

        // set params and add full view to parent
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER)
        // The inflated root is added only after every required view was found.
        addView(binding.root)

        // register lifecycle callbacks on the application when hosted by an activity
        if (context is Activity) (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(ActivityTracker(this, 1))

        // Mute uses mode 0, which casts the target back to VideoAdPlayerView.
        binding.muteButton.setOnClickListener(MuteClickListener(this, 0))
        binding.controlButton.setOnClickListener(ViewClickListener(this, 2))
        binding.containerTop.setOnTouchListener(TouchListener(this, 0))
    }

    /**
     * The VideoView is created on first use through the lazy provider.
     */
    private fun getVideoPlayer(): VideoView {
        return videoViewLazy.getValue() as VideoView
    }

    /**
     * Adds a callback for player events.
     * @param videoAdPlayerCallback VideoAdPlayerCallback to add.
     */
    override fun addCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.add(videoAdPlayerCallback)
    }

    /**
     * The position comes from the VideoView and the total from duration, both as milliseconds.
     */
    override fun getAdProgress(): VideoProgressUpdate {
        return VideoProgressUpdate(
            getVideoPlayer()
                .currentPosition.toLong(), duration.toLong())
    }

    fun getContainerAd(): ConstraintLayout {
        return (binding.containerOverlay as ConstraintLayout)
    }

    /**
     * Gets the player's volume, in the range of [0-100].
     * @return The player's current volume.
     */
    override fun getVolume(): Int {
        val audioManager = getContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 /
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    }

    /**
     * Load the URL at which the video content specified in adMediaInfo can be found.
     * @param adMediaInfo AdMediaInfo of the ad to load.
     * @param adPodInfo Wrapper model for overall podding position.
     */
    override fun loadAd(adMediaInfo: AdMediaInfo, adPodInfo: AdPodInfo) {
        // This only records the ad. Media is not fetched until playAd sets the URI.
        currentAd = adMediaInfo
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Pause the media associated with this ad.
     * @param adMediaInfo AdMediaInfo for the ad to pause.
     */
    override fun pauseAd(adMediaInfo: AdMediaInfo) {
        Log.i("IMABasicSample", "stopAdTracking")
        // Only the timer is cancelled and cleared here. The VideoView itself is not paused.
        if (adTimer != null) adTimer!!.cancel() //stop old timer
        adTimer = null
    }

    /**
     * Play the media associated with this ad.
     * @param adMediaInfo AdMediaInfo for the ad to play.
     */
    override fun playAd(adMediaInfo: AdMediaInfo) {
        // The URI is set before the listeners are attached, and each playAd replaces the listeners
        // from the previous call.
        getVideoPlayer().setVideoURI(Uri.parse(adMediaInfo.url))
        getVideoPlayer().setOnPreparedListener(PreparedListener(this, 0))
        getVideoPlayer().setOnErrorListener(ErrorListener(this, 0))
        getVideoPlayer().setOnCompletionListener(CompletionListener(this, 0))
    }

    /** Release the media player for a given ad. */
    override fun release() {}

    /**
     * Removes a player callback.
     * @param videoAdPlayerCallback VideoAdPlayerCallback to remove.
     */
    override fun removeCallback(videoAdPlayerCallback: VideoAdPlayer.VideoAdPlayerCallback) {
        callbacks.remove(videoAdPlayerCallback)
    }

    /**
     * Stop the media associated with this ad.
     * @param adMediaInfo AdMediaInfo for the ad to stop.
     */
    override fun stopAd(adMediaInfo: AdMediaInfo) {
        Log.i("IMABasicSample", "stopAdTracking")
        // Cancelling and clearing the timer here matches pauseAd.
        if (adTimer != null) adTimer!!.cancel() //stop old timer
        adTimer = null
    }

    companion object {
        @JvmStatic
        fun playerOf(ref: VideoAdPlayerView): VideoView {
            return ref.getVideoPlayer()
        }

        @JvmStatic
        fun onControlClick(videoAdPlayerView: VideoAdPlayerView) {
            // The button shows the action the next tap performs: play while paused, pause while
            // playing.
            if (videoAdPlayerView.getVideoPlayer().isPlaying) {
                videoAdPlayerView.getVideoPlayer().pause()
                (videoAdPlayerView.binding.controlButton as ImageView)
                    .setImageResource(R.drawable.exo_styled_controls_play)
            } else {
                videoAdPlayerView.getVideoPlayer().start()
                (videoAdPlayerView.binding.controlButton as ImageView)
                    .setImageResource(R.drawable.exo_styled_controls_pause)
            }
        }
    }
}

/*
 * Reports playback progress to IMA callbacks on each tick of a java.util.Timer. kind 0 selects a
 * VideoAdPlayerView, 1 a ContentVideoPlayer and any other value an AdContainerView. Each run asks
 * the owner for one progress snapshot through getAdProgress and passes that same snapshot, with
 * the current ad, to every registered callback.
 */
package ads.video;

import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;

import runtime.NullChecks;
import adview.AdContainerView;
import adview.ContentVideoPlayer;

public final class ProgressUpdateTask extends TimerTask {
    public final int kind;
    public final FrameLayout owner;
    public ProgressUpdateTask(FrameLayout videoAdPlayerView, int kind) {
        super();
        this.kind = kind;
        this.owner = videoAdPlayerView;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                VideoAdPlayerView videoAdPlayerViewIn = (VideoAdPlayerView) owner;
                // Taking one snapshot per tick means all callbacks see the same position, even if
                // playback moves while the loop runs.
                VideoProgressUpdate adProgress = videoAdPlayerViewIn.getAdProgress();
                Iterator iterator = videoAdPlayerViewIn.callbacks.iterator();

                while(iterator.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback callback = (VideoAdPlayer.VideoAdPlayerCallback)iterator.next();
                    AdMediaInfo adMediaInfo = videoAdPlayerViewIn.currentAd;
                    // A null currentAd fails here at the first callback. An exception thrown out
                    // of run stops the Timer's thread, so no further ticks follow.
                    NullChecks.checkNotNull(adMediaInfo);
                    callback.onAdProgress(adMediaInfo, adProgress);
                }
                return;
            case 1:
                ContentVideoPlayer contentVideoPlayerIn = (ContentVideoPlayer) owner;
                VideoProgressUpdate adProgressUpdate = contentVideoPlayerIn.getAdProgress();
                ArrayList<VideoAdPlayer.VideoAdPlayerCallback> callbacks = contentVideoPlayerIn.callbacks;

                for(VideoAdPlayer.VideoAdPlayerCallback callbackStrIn : callbacks) {
                    AdMediaInfo adMediaInfo = contentVideoPlayerIn.currentAd;
                    NullChecks.checkNotNull(adMediaInfo);
                    callbackStrIn.onAdProgress(adMediaInfo, adProgressUpdate);
                }
                return;
            default:
                AdContainerView adContainerViewIn = (AdContainerView) owner;
                adProgress = adContainerViewIn.getAdProgress();

                for(VideoAdPlayer.VideoAdPlayerCallback callbackIn : (ArrayList<VideoAdPlayer.VideoAdPlayerCallback>) adContainerViewIn.callbacks) {
                    AdMediaInfo adMediaInfo = adContainerViewIn.currentAd;
                    NullChecks.checkNotNull(adMediaInfo);
                    callbackIn.onAdProgress(adMediaInfo, adProgress);
                }
                break;
        }
    }
}

/*
 * Handles the end of playback for one of two player views and reports it to the IMA callbacks
 * registered on that view. The kind given at construction picks the owner's type: 0 means a
 * VideoAdPlayerView and any other value means a ContentVideoPlayer. The owner is cast to that type
 * when playback completes. Each branch first sends onEnded with the view's current ad to every
 * callback, then sends onContentComplete to every callback.
 */
package ads.video;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.NullChecks;
import databinding.PlayerBinding;
import adview.ContentVideoPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final FrameLayout owner;
    public CompletionListener(FrameLayout videoAdPlayerView, int kind) {
        this.kind = kind;
        this.owner = videoAdPlayerView;
    }
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // A kind that does not match the owner's real class makes the cast below throw
        // ClassCastException.
        switch (kind) {
            case 0:
                VideoAdPlayerView videoAdPlayerViewIn = (VideoAdPlayerView) owner;
                NullChecks.checkNotNullParameter(videoAdPlayerViewIn, "this$0");

                PlayerBinding playerBinding = videoAdPlayerViewIn.binding;
                // If the helper returns instead of throwing, throw null still raises a
                // NullPointerException, so the button is never touched through a null binding.
                if (playerBinding == null) {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((ImageView) playerBinding.controlButton).setImageResource(2131231260);
                Log.i("IMABasicSample", "notifyImaSdkAboutAdEnded");
                ArrayList<VideoAdPlayer.VideoAdPlayerCallback> callbacks = videoAdPlayerViewIn.callbacks;
                // Two separate passes mean every callback has seen onEnded before any callback
                // sees onContentComplete. With an empty list, neither pass nor the currentAd check
                // runs.
                Iterator iterator = callbacks.iterator();

                while(iterator.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback callback = (VideoAdPlayer.VideoAdPlayerCallback)iterator.next();
                    AdMediaInfo adMediaInfo = videoAdPlayerViewIn.currentAd;
                    // currentAd is checked on each pass of the loop, so a null ad fails at the
                    // first callback before any callback is notified.
                    NullChecks.checkNotNull(adMediaInfo);
                    callback.onEnded(adMediaInfo);
                }
                Log.i("IMABasicSample", "notifyImaOnContentCompleted");
                iterator = callbacks.iterator();
                while(iterator.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback cbk = (VideoAdPlayer.VideoAdPlayerCallback)iterator.next();
                    cbk.onContentComplete();
                }
                return;
            default:
                ContentVideoPlayer contentVideoPlayerIn = (ContentVideoPlayer) owner;
                NullChecks.checkNotNullParameter(contentVideoPlayerIn, "this$0");
                Log.i("IMABasicSample", "notifyImaSdkAboutAdEnded");
                ArrayList<VideoAdPlayer.VideoAdPlayerCallback> playerCALLBACKS = contentVideoPlayerIn.callbacks;
                for (VideoAdPlayer.VideoAdPlayerCallback callback : playerCALLBACKS) {
                    AdMediaInfo adMediaInfo = contentVideoPlayerIn.currentAd;
                    NullChecks.checkNotNull(adMediaInfo);
                    callback.onEnded(adMediaInfo);
                }
                Log.i("IMABasicSample", "notifyImaOnContentCompleted");
                for (VideoAdPlayer.VideoAdPlayerCallback cbk : playerCALLBACKS) {
                    cbk.onContentComplete();
                }
                return;
        }
    }
}

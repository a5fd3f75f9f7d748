/*
 * Receives MediaPlayer errors for one of three views and forwards them as onError calls to every
 * IMA callback registered on that view, passing the view's current ad. kind 0 selects a
 * VideoAdPlayerView, 1 a ContentVideoPlayer and any other value an AdContainerView; the owner is
 * cast when the error arrives. Each branch logs the event and adds a named log line only for the
 * unsupported and timed-out codes. The extra argument is ignored.
 */
package ads.video;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.ArrayList;
import java.util.Iterator;

import runtime.NullChecks;
import adview.AdContainerView;
import adview.ContentVideoPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final FrameLayout owner;
    public ErrorListener(FrameLayout videoAdPlayerView, int kind) {
        this.kind = kind;
        this.owner = videoAdPlayerView;
    }
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Every branch returns true, which under the MediaPlayer contract marks the error as
        // handled, so the player does not go on to call its OnCompletionListener for this error.
        switch (kind) {
            case 0:
                VideoAdPlayerView videoAdPlayerViewIn = (VideoAdPlayerView) owner;
                NullChecks.checkNotNullParameter(videoAdPlayerViewIn, "this$0");
                Log.i("IMABasicSample", "notifyImaSdkAboutAdError");
                // Only what values -1010 and -110 get an extra error line. For any other code the
                // switch matches nothing, and the callbacks are still notified below.
                switch (what) {

                    case -1010:
                        Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED");
                        break;
                    case -110:
                        Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT");
                        break;
                }

                // The ad is read again for each callback. A null currentAd fails the check at the
                // first callback, while an empty list sends nothing and checks nothing.
                Iterator iterator = videoAdPlayerViewIn.callbacks.iterator();
                while(iterator.hasNext()) {
                    VideoAdPlayer.VideoAdPlayerCallback cbk = (VideoAdPlayer.VideoAdPlayerCallback)iterator.next();
                    AdMediaInfo adMediaInfo = videoAdPlayerViewIn.currentAd;
                    NullChecks.checkNotNull(adMediaInfo);
                    cbk.onError(adMediaInfo);
                }
                return true;
            case 1:
                ContentVideoPlayer contentVideoPlayerIn = (ContentVideoPlayer) owner;
                NullChecks.checkNotNullParameter(contentVideoPlayerIn, "this$0");
                Log.i("IMABasicSample", "notifyImaSdkAboutAdError");
                switch (what) {

                    case -1010:
                        Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED");
                        break;
                    case -110:
                        Log.e("IMABasicSample", "notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT");
                        break;
                }
                for (VideoAdPlayer.VideoAdPlayerCallback callback : (ArrayList<VideoAdPlayer.VideoAdPlayerCallback>) contentVideoPlayerIn.callbacks) {
                    AdMediaInfo adMediaInfo = contentVideoPlayerIn.currentAd;
                    NullChecks.checkNotNull(adMediaInfo);
                    callback.onError(adMediaInfo);
                }
                return true;
            default:
                AdContainerView adContainerViewIn = (AdContainerView) owner;
                NullChecks.checkNotNullParameter(adContainerViewIn, "this$0");
                // This branch logs under a different tag from the other two branches, so its
                // messages can be filtered apart from theirs.
                Log.i("IMAOutStreamViewNative", "notifyImaSdkAboutAdError");
                switch (what) {

                    case -1010:
                        Log.e("IMAOutStreamViewNative", "notifyImaSdkAboutAdError: MEDIA_ERROR_UNSUPPORTED");
                        break;
                    case -110:
                        Log.e("IMAOutStreamViewNative", "notifyImaSdkAboutAdError: MEDIA_ERROR_TIMED_OUT");
                        break;
                }

                for (VideoAdPlayer.VideoAdPlayerCallback callback : (ArrayList<VideoAdPlayer.VideoAdPlayerCallback>) adContainerViewIn.callbacks) {
                    AdMediaInfo adMediaInfo = adContainerViewIn.currentAd;
                    NullChecks.checkNotNull(adMediaInfo);
                    callback.onError(adMediaInfo);
                }
                return true;
        }
    }
}

/*
 * Mirrors MediaPlayer buffering state onto a progress bar in one of three views. kind 0 selects a
 * VideoAdPlayerView, 1 a ContentVideoPlayer and any other value an AdContainerView, and each
 * view's bar is reached through its binding's bufferingBar. A buffering-start event shows the bar
 * and a buffering-end event hides it. Every other info code leaves the bar as it is.
 */
package ads.video;

import android.media.MediaPlayer;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import runtime.NullChecks;
import databinding.PlayerBinding;
import banner.BannerBinding;
import adview.AdContainerView;
import adview.ContentVideoPlayer;

public final class InfoListener implements MediaPlayer.OnInfoListener {
    public final int kind;
    public final FrameLayout owner;
    public InfoListener(FrameLayout videoAdPlayerView, int kind) {
        this.kind = kind;
        this.owner = videoAdPlayerView;
    }
    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        // Every branch returns false, reporting the event as not handled; the visibility change
        // has already been made by then.
        switch (kind) {
            case 0:
                VideoAdPlayerView videoAdPlayerViewIn = (VideoAdPlayerView) owner;
                NullChecks.checkNotNullParameter(videoAdPlayerViewIn, "this$0");
                // The binding is checked only inside the two buffering cases, so with an
                // uninitialized binding any other info code passes without error.
                if (what != 701) {                      // MediaPlayer.MEDIA_INFO_BUFFERING_START)
                    // For example, what = 702 reaches this branch and sets visibility 8,
                    // View.GONE, which also frees the bar's layout space. what = 701 takes the
                    // else branch and sets 0, View.VISIBLE.
                    if (what == 702) {                // MediaPlayer.MEDIA_INFO_BUFFERING_END)
                        PlayerBinding playerBinding = videoAdPlayerViewIn.binding;
                        // If the helper returns rather than throws, throw null still stops the
                        // method with a NullPointerException before the bar is touched.
                        if (playerBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ProgressBar) playerBinding.bufferingBar).setVisibility(8);

                    }
                } else {
                    PlayerBinding binding = videoAdPlayerViewIn.binding;
                    if (binding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ProgressBar) binding.bufferingBar).setVisibility(0);
                }
                 return false;
            case 1:
                // A kind that does not match the owner's class makes this cast throw
                // ClassCastException.
                ContentVideoPlayer contentVideoPlayerIn = (ContentVideoPlayer) owner;
                NullChecks.checkNotNullParameter(contentVideoPlayerIn, "this$0");
                if (what != 701) {                      // MediaPlayer.MEDIA_INFO_BUFFERING_START)
                    if (what == 702) {                // MediaPlayer.MEDIA_INFO_BUFFERING_END)
                        // Same logic as kind 0, applied to the content player's binding, which has
                        // the same PlayerBinding type.
                        PlayerBinding playerBinding = contentVideoPlayerIn.binding;
                        if (playerBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ProgressBar) playerBinding.bufferingBar).setVisibility(8);

                    }
                } else {
                    PlayerBinding playerBinding = contentVideoPlayerIn.binding;
                    if (playerBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ProgressBar) playerBinding.bufferingBar).setVisibility(0);
                }
                return false;
            default:
                AdContainerView adContainerViewIn = (AdContainerView) owner;
                NullChecks.checkNotNullParameter(adContainerViewIn, "this$0");
                if (what != 701) {                      // MediaPlayer.MEDIA_INFO_BUFFERING_START)
                    if (what == 702) {                //  MediaPlayer.MEDIA_INFO_BUFFERING_END)
                        // The banner view uses a BannerBinding rather than a PlayerBinding; its
                        // bufferingBar is toggled with the same codes and visibility values.
                        BannerBinding bannerBinding = adContainerViewIn.binding;
                        if (bannerBinding == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        ((ProgressBar) bannerBinding.bufferingBar).setVisibility(8);

                    }
                } else {
                    BannerBinding bannerBinding = adContainerViewIn.binding;
                    if (bannerBinding == null) {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ((ProgressBar) bannerBinding.bufferingBar).setVisibility(0);
                }
                return false;
        }
    }
}

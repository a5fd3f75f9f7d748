/*
 * Toggles mute for one of three player views chosen by mode: 0 for VideoAdPlayerView, 1 for
 * ContentVideoPlayer, and any other value for AdContainerView. The owner's muted flag decides the
 * direction of each click. Muting records the current volume of stream 3, sets that stream to 0
 * and swaps the button image. Unmuting writes the recorded volume back.
 */
package ads.video

import android.media.AudioManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import adview.ContentVideoPlayer
import adview.AdContainerView

/**
 * target must be the class matching mode. Otherwise the cast in onClick throws on the first click.
 */
class MuteClickListener(private val target: FrameLayout, private val mode: Int) : View.OnClickListener {
    /**
     * If the first click unmutes an owner that was already muted, the stream is set to this
     * starting value of 1.
     */
    private var savedVolume: Int = 1

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val owner = target as VideoAdPlayerView
                val audioManager2 = owner.context.getSystemService("audio") as AudioManager

                if (owner.muted) {
                    owner.muted = false
                    audioManager2.setStreamVolume(3, savedVolume, 0)
                    val fieldMute = owner.binding.muteButton as ImageView
                    fieldMute.setImageResource(2131231284)
                } else {
                    owner.muted = true
                    // The volume is read before it is zeroed at the end of this branch. Doing it
                    // afterwards would record 0 and unmute to silence.
                    savedVolume = audioManager2.getStreamVolume(3)
                    val fieldMute2 = owner.binding.muteButton as ImageView
                    fieldMute2.setImageResource(2131231283)
                    audioManager2.setStreamVolume(3, 0, 0)
                }
            }
            1 -> {
                // The same steps as mode 0 apply, but the icon is set on the binding's
                // controlButton instead of muteButton.
                val owner = target as ContentVideoPlayer
                val audioManager = owner.context.getSystemService("audio") as AudioManager

                if (owner.muted) {
                    owner.muted = false
                    audioManager.setStreamVolume(3, savedVolume, 0)
                    (owner.binding.controlButton as ImageView).setImageResource(2131231284)
                } else {
                    owner.muted = true
                    savedVolume = audioManager.getStreamVolume(3)
                    (owner.binding.controlButton as ImageView).setImageResource(2131231283)
                    audioManager.setStreamVolume(3, 0, 0)
                }
            }
            else -> {
                // Any mode other than 0 or 1 lands here and treats target as an AdContainerView.
                val owner = target as AdContainerView
                val audioManager = owner.context.getSystemService("audio") as AudioManager

                if (owner.muted) {
                    owner.muted = false
                    audioManager.setStreamVolume(3, savedVolume, 0)
                    (owner.binding.muteButton as ImageView).setImageResource(2131231284)
                } else {
                    owner.muted = true
                    savedVolume = audioManager.getStreamVolume(3)
                    (owner.binding.muteButton as ImageView).setImageResource(2131231283)
                    audioManager.setStreamVolume(3, 0, 0)
                }
            }
        }
    }
}

/*
 * Routes a click on one of the owner's controls by the action code fixed at construction: 0 skips,
 * 1 toggles mute, and 2 or any other code closes, with each listener call skipped when none is
 * set.
 */
package ads.video.controls;

import android.view.View;

import ads.utils.ResourceUtils;

/**
 * Click router for the {@link VideoControlsView}'s three controls; dispatches to the owner's
 * {@link ControlsListener} or mute toggle.
 */
public final class ControlClickListener implements View.OnClickListener {

    public final int actionType;
    public final VideoControlsView owner;

    public ControlClickListener(VideoControlsView owner, int actionType) {
        this.actionType = actionType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                if (owner.listener != null) {
                    owner.listener.onSkip();
                }
                break;
            case 1:
                VideoControlsView v = owner;
                v.muted = !v.muted;
                // The icon pair depends on whether rewardInfo is set, and the muted value just
                // flipped above picks mute or unmute within that pair.
                int drawableId = v.rewardInfo != null
                        ? (v.muted
                        ? ResourceUtils.getIdentifier(v.getContext(), "tt_reward_full_mute", "drawable")
                        : ResourceUtils.getIdentifier(v.getContext(), "tt_reward_full_unmute", "drawable"))
                        : (v.muted
                        ? ResourceUtils.getIdentifier(v.getContext(), "tt_mute_wrapper", "drawable")
                        : ResourceUtils.getIdentifier(v.getContext(), "tt_unmute_wrapper", "drawable"));
                v.muteView.setImageResource(drawableId);
                // Mirroring is set only after the new drawable is applied, and is skipped when the
                // image view holds none.
                if (v.muteView.getDrawable() != null) {
                    v.muteView.getDrawable().setAutoMirrored(true);
                }
                // The listener hears of the toggle after the state and icon have changed, so it
                // can read the new muted value.
                if (v.listener != null) {
                    v.listener.onMuteToggled();
                }
                break;
            case 2:
                if (owner.listener != null) {
                    owner.listener.onClose();
                }
                break;
            default:
                if (owner.listener != null) {
                    owner.listener.onClose();
                }
                break;
        }
    }
}

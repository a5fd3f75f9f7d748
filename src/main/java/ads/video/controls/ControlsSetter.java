package ads.video.controls;

/**
 * Mutable configuration surface for {@link VideoControlsView}. Pure Java &mdash; no Android
 * types in the signatures.
 */
public interface ControlsSetter {

    /**
     * ControlClickListener sends skip, mute and close clicks here, and skips each call while it is
     * null.
     */
    void setShowDislike(boolean show);

    void setShowSkip(boolean show);

    void setShowSound(boolean show);

    void setSkipEnable(boolean enable);

    void setSkipText(CharSequence text);

    void setSoundMute(boolean mute);

    void setListener(ControlsListener listener);
}

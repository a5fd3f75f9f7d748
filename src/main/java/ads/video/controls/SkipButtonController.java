package ads.video.controls;

import android.view.View;
import android.widget.TextView;

/** The skip control of a video ad: its text, its countdown settings and whether a tap may skip yet. */
public final class SkipButtonController {
    public View rootView;
    public TextView skipTextView;
    public String skipText;
    /** Seconds of play before skipping is allowed; 0 means the text itself counts down. */
    public int skipTime;
    /** Length of the video in seconds. */
    public int duration;
    /** When set, the control only shows the countdown and never offers a skip. */
    public boolean countdownOnly;
    public boolean textUpdated;
    public boolean waitingForSkip;

    /** While waiting, a tap on the control does nothing; the view is disabled to show that. */
    public void setWaitingForSkip(boolean waiting) {
        this.waitingForSkip = waiting;
        if (rootView != null) {
            rootView.setEnabled(!waiting);
        }
    }
}

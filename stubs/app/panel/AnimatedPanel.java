// Stand-in for a panel that prepares and restarts its animator when the previous run ends.
package app.panel;

import android.animation.Animator;

public class AnimatedPanel {
    public Animator animator;

    public void prepare() {
    }

    /** Set while the panel is shown expanded; a second tap within 300 ms keeps it. */
    public boolean expanded;
    public long lastTouchTime;

    public void refresh() {
    }
}

// Stand-in for an animator set of the merged SDK code: keeps its running animators and ends them together.
package app.animation;

import android.animation.Animator;

import java.util.ArrayList;

public class ListOwner {
    public final ArrayList<Animator> runningAnimators = new ArrayList<>();

    /** Ends every running animator. */
    public void end() {
        for (Animator animator : new ArrayList<>(runningAnimators)) {
            animator.end();
        }
        runningAnimators.clear();
    }
}

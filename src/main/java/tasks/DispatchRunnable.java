package tasks;

import app.screenrecord.ScreenshotAnimator;

/**
 * Work posted to run later, by kind. 23: the screenshot animation starts once its overlay is
 * attached.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 23) {
            ((ScreenshotAnimator) target).animatorSet.start();
        }
    }
}

/*
 * Holds per-ad exposure state shared by ViewTracker, which creates the entry and changes its
 * state, and VisibilityHandler, which polls it. scheduleCheck posts a delayed message carrying the
 * entry, and the handler times continuous visibility through startTime. report() fires at most
 * once through the reported flag, captures a ViewSnapshot and submits a ReportTask. cancel() marks
 * the entry and removes its pending messages.
 */
package ad.viewability;

import app.material.MaterialMeta;
import executor.BackgroundExecutor;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class VisibilityEntry {
    /**
     * 0 selects the area-based check with 100 ms polling; 1 selects the state-driven long-exposure
     * check with 200 ms polling.
     */
    public final int mode;
    public final Integer key;
    public final int exposureMillis;
    public final MaterialMeta ad;
    public volatile boolean cancelled;
    public final int showType;
    /**
     * Held weakly; once the view is collected, the handler stops tracking this entry and removes
     * it.
     */
    public WeakReference viewRef;
    /**
     * True while a check loop should run. It is cleared by dispatchEvent event 8, and by the
     * handler when a mode 1 entry is paused.
     */
    public final AtomicBoolean scheduled;
    /**
     * Milliseconds when the current visible stretch began, or -1 when no stretch is being timed.
     */
    public final AtomicLong startTime;
    public final AtomicBoolean reported;
    /**
     * In mode 0 it is -1, 0 or 1 for unknown, small or large view area; in mode 1, 1 means active
     * and 0 or 2 mean paused.
     */
    public int state;

    private final void reportAt(int value) {
    }

    public VisibilityEntry(Integer key, View view, MaterialMeta materialMeta, int exposureMillis, int showType, int mode) {
        this.mode = mode;
        this.key = key;
        this.exposureMillis = exposureMillis;
        this.ad = materialMeta;
        this.cancelled = false;
        this.showType = showType;
        if (view != null) {
            // The tag lets the handler detect views that were reused for another ad
            view.setTag(33554433, key);
        }
        this.viewRef = new WeakReference<>(view);
        this.scheduled = new AtomicBoolean(false);
        this.startTime = new AtomicLong(-1L);
        this.reported = new AtomicBoolean(false);
    }

    public void report() {
        // The compare-and-set lets the body run at most once, even if both the handler and event 9
        // call report().
        if (!this.reported.compareAndSet(false, true)) return;
        Reference reference = this.viewRef;
        ViewSnapshot viewSnapshot;
        // Sizes are -1 when there is no reference at all and 0 when the view has been collected,
        // so the event can tell the two cases apart.
        if (reference == null) {
            viewSnapshot = new ViewSnapshot(-1, -1, -1.0f);
        } else {
            View view = (View) reference.get();
            viewSnapshot = view == null
                    ? new ViewSnapshot(0, 0, 0.0f)
                    : new ViewSnapshot(view.getWidth(), view.getHeight(), view.getAlpha());
        }
        MaterialMeta materialMeta = this.ad;
        materialMeta.resume();
        BackgroundExecutor.execute(new ReportTask(materialMeta, viewSnapshot, this.showType));
    }

    public void onVisible() {
        switch (this.mode) {
            case 1:
                if (this.state == 1) {
                    this.scheduleCheck();
                }
                return;
            default:
                this.scheduleCheck();
                return;
        }
    }

    public final void scheduleCheck() {
        // Only the first call after scheduled was cleared posts a message; later calls return
        // until the handler or dispatchEvent clears the flag again.
        if (!this.scheduled.compareAndSet(false, true)) return;
        GeneralUtils.ensureHandler();
        Handler handler = GeneralUtils.handler;
        if (handler == null) return;
        int what = this.key;
        // The message what is the entry key, so hasMessages prevents a second loop for the same
        // ad, and cancel can remove it by key.
        if (handler.hasMessages(what)) return;
        Message message = Message.obtain();
        message.what = what;
        message.obj = this;
        handler.sendMessageDelayed(message, this.checkDelay());
    }

    public final int checkDelay() {
        switch (this.mode) {
            case 0:
                return 100;
            default:
                return 200;
        }
    }

    public final void cancel() {
        this.cancelled = true;
        // cancelled is set before this check, so a message already delivered is still ignored by
        // VisibilityHandler even when nothing is left to remove.
        if (GeneralUtils.handler == null) return;
        try {
            int what = this.key;
            if (GeneralUtils.handler.hasMessages(what)) {
                GeneralUtils.handler.removeMessages(what);
            }
        } catch (Exception ignored) {
        }
    }
}

/*
 * Handler whose mode picks its job. Mode 0 runs the exposure polling loop for VisibilityEntry
 * messages, mode 1 calls WorkRunner.runOnce for messages with what 1, and other modes use default
 * Handler handling. In mode 0 each message classifies the entry as visible, not visible or
 * finished, then advances or resets the exposure timer. It reports once the required time is
 * reached and reposts with the entry's delay while checking is still wanted. Entries that finish
 * are removed from ViewTracker.trackers here.
 */
package ad.viewability;

import app.config.AdConfig;
import app.worker.WorkRunner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.Reference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class VisibilityHandler extends Handler {
    public final int mode;

    public VisibilityHandler(Looper looper, int mode, boolean flag) {
        super(looper);
        this.mode = mode;
    }

    public void dispatchDirect(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public void dispatchMessage(Message message) {
        // Both paths end in Handler.dispatchMessage, so every mode is dispatched the same way.
        if (this.mode == 2) {
            this.dispatchDirect(message);
            return;
        }
        super.dispatchMessage(message);
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.mode) {
            case 0: {
                VisibilityEntry visibilityEntry = (VisibilityEntry) message.obj;
                if (visibilityEntry == null) return;
                // 1 = visible, 2 = not visible, 3 = stop tracking
                int result;
                // An entry that has already reported counts as visible, so it reaches the removal
                // below without reporting again.
                if (!visibilityEntry.reported.get()) {
                    Reference reference = visibilityEntry.viewRef;
                    View view;
                    if (reference != null) {
                        view = (View) reference.get();
                    } else {
                        view = null;
                    }
                    result = 3;
                    // A collected view or a cancelled entry leaves result 3, which removes the
                    // entry and ends the loop.
                    if (view != null && !visibilityEntry.cancelled) {
                        // A view whose tag no longer equals this key now belongs to another entry,
                        // so this one is cancelled and dropped, and result stays 3.
                        if (!visibilityEntry.key.equals(view.getTag(33554433))) {
                            visibilityEntry.cancel();
                            ViewTracker.trackers.remove(visibilityEntry.key);
                        } else if (visibilityEntry.key.equals(view.getTag(33554433))) {
                            boolean visible;
                            switch (visibilityEntry.mode) {
                                case 0: {
                                    Reference targetRef = visibilityEntry.viewRef;
                                    visible = false;
                                    if (targetRef != null && targetRef.get() != null) {
                                        View target = (View) visibilityEntry.viewRef.get();
                                        // Views that had no size when tracked get their size class
                                        // here once laid out; until then state stays -1 and the
                                        // threshold of 50 applies.
                                        if (visibilityEntry.state == -1 && target != null) {
                                            int width = target.getWidth();
                                            int height = target.getHeight();
                                            if (width > 0 && height > 0) {
                                                visibilityEntry.state = width * height >= 242500 ? 1 : 0;
                                            }
                                        }
                                        // Large views need a smaller visible share
                                        boolean large = visibilityEntry.state == 1;
                                        int viewabilityType = visibilityEntry.ad.getViewabilityType();
                                        if (target != null) {
                                            // E.g. a 600x500 view (300000 >= 242500) is checked
                                            // with 30 and a 400x500 view with 50.
                                            visible = AdConfig.isVisible(target, large ? 30 : 50, viewabilityType);
                                        }
                                    }
                                    break;
                                }
                                default: {
                                    View target = (View) visibilityEntry.viewRef.get();
                                    int viewabilityType = visibilityEntry.ad.getViewabilityType();
                                    visible = false;
                                    // Mode 1 counts as visible only when the view passes the check
                                    // with 50 and dispatchEvent has set state 1, so a paused entry
                                    // never builds up time.
                                    if (target == null ? false : AdConfig.isVisible(target, 50, viewabilityType)) {
                                        if (visibilityEntry.state == 1) {
                                            visible = true;
                                        }
                                    }
                                    break;
                                }
                            }
                            result = visible ? 1 : 2;
                        } else {
                            result = 2;
                        }
                    }
                } else {
                    result = 1;
                }
                if (result == 1) {
                    if (!visibilityEntry.reported.get()) {
                        // If event 8 cleared scheduled, the timer is reset instead, so exposure
                        // only counts while the loop is meant to run.
                        if (!visibilityEntry.scheduled.get()) {
                            visibilityEntry.startTime.set(-1L);
                        } else {
                            AtomicLong startTime = visibilityEntry.startTime;
                            // The first visible tick stores the current time and the CAS succeeds,
                            // so a later tick must report. E.g. mode 0 polls every 100 ms and
                            // needs 1000 ms: the start is t, and the report comes at the first
                            // tick where now - t >= 1000, about ten ticks later.
                            if (!startTime.compareAndSet(-1L, System.currentTimeMillis())
                                    && System.currentTimeMillis() - startTime.get() >= visibilityEntry.exposureMillis) {
                                visibilityEntry.report();
                            }
                        }
                    }
                } else {
                    if (result != 2) {
                        ViewTracker.trackers.remove(visibilityEntry.key);
                        return;
                    }
                    // A not-visible tick resets the timer, so the required time must be
                    // continuous.
                    visibilityEntry.startTime.set(-1L);
                }
                // Once reported, by this tick or by event 9, the entry is removed and no further
                // message is posted.
                if (visibilityEntry.reported.get()) {
                    ViewTracker.trackers.remove(visibilityEntry.key);
                    return;
                }
                boolean reschedule;
                switch (visibilityEntry.mode) {
                    case 1: {
                        int state = visibilityEntry.state;
                        // A paused mode 1 entry clears scheduled and stops here, and onVisible
                        // after event 0 restarts it. An active one keeps polling whatever
                        // scheduled holds.
                        boolean paused = state == 2 || state == 0;
                        AtomicBoolean scheduled = visibilityEntry.scheduled;
                        if (paused) {
                            scheduled.set(false);
                        }
                        reschedule = !paused || scheduled.get();
                        break;
                    }
                    default:
                        // Mode 0 keeps polling only while scheduled is true, so event 8 ends the
                        // loop.
                        reschedule = visibilityEntry.scheduled.get();
                        break;
                }
                if (!reschedule) return;
                int what = visibilityEntry.key;
                // Posting is skipped when a message for this key is already queued, for example
                // from scheduleCheck, so only one loop per ad runs.
                if (this.hasMessages(what)) return;
                Message next = Message.obtain();
                next.what = what;
                next.obj = visibilityEntry;
                this.sendMessageDelayed(next, visibilityEntry.checkDelay());
                return;
            }
            case 1:
                if (message.what == 1) {
                    try {
                        // An OutOfMemoryError from the work run is swallowed so it does not escape
                        // this handler.
                        WorkRunner.runOnce();
                    } catch (OutOfMemoryError ignored) {
                    }
                }
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }

    public VisibilityHandler(Looper looper, Handler.Callback callback, int mode) {
        super(looper, callback);
        this.mode = mode;
    }

    public VisibilityHandler(Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        Looper.getMainLooper();
    }
}

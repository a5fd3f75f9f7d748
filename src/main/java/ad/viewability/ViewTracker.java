/*
 * Keeps one VisibilityEntry per ad in the static trackers map and drives its exposure timing.
 * track() creates an entry for a view, or rebinds an existing one, and starts periodic checks.
 * dispatchEvent() feeds numbered events that pause, restart or force the report, and untrack()
 * cancels pending checks and drops the entry. VisibilityHandler also removes entries when the view
 * is gone or reused, or when the report has been sent, so a later track() for the same ad starts
 * fresh.
 */
package ad.viewability;

import app.material.MaterialFlags;
import app.material.MaterialMeta;
import app.report.AdCache;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ViewTracker {
    /**
     * Keyed by keyOf(ad); entries are added and removed both here and from VisibilityHandler's
     * message loop.
     */
    public static final ConcurrentHashMap trackers = new ConcurrentHashMap<>();

    public static void dispatchEvent(int event, MaterialMeta ad) {
        if (ad == null) return;
        if (ad.getName() == null) return;
        Integer key = ViewTracker.keyOf(ad);
        VisibilityEntry visibilityEntry = (VisibilityEntry) trackers.get(key);
        if (visibilityEntry == null) return;
        // Events 4, 8 and 9 apply in either mode. 4 restarts checking, and 9 reports at once. 8
        // clears scheduled and the start time, which discards any partial exposure and makes a
        // mode 0 entry stop rescheduling.
        if (event == 4) {
            visibilityEntry.onVisible();
            return;
        }
        if (event == 8) {
            visibilityEntry.scheduled.set(false);
            visibilityEntry.startTime.set(-1L);
            return;
        }
        if (event == 9) {
            visibilityEntry.report();
            return;
        }
        // The remaining events only affect long-exposure (mode 1) entries that have not reported
        // yet.
        switch (visibilityEntry.mode) {
            case 0:
                return;
            default:
                break;
        }
        if (visibilityEntry.reported.get()) return;
        AtomicLong startTime = visibilityEntry.startTime;
        // Events 5 and 6 set state 0, and events 2 and 3 set state 2; both reset the timer. The
        // handler then sees a paused state and stops polling until event 0 sets state 1 and calls
        // onVisible.
        if (event == 6 || event == 5) {
            visibilityEntry.state = 0;
            startTime.set(-1L);
        }
        if (event == 3 || event == 2) {
            visibilityEntry.state = 2;
            startTime.set(-1L);
        }
        if (visibilityEntry.state != 1 && event == 0) {
            visibilityEntry.state = 1;
            visibilityEntry.onVisible();
        }
    }

    public static void track(View view, MaterialMeta ad, int showType) {
        if (view == null) return;
        if (ad == null) return;
        // Cached ads are never tracked.
        if (ad.isCached()) return;
        String adType = AdCache.getAdType(ad);
        boolean fullscreen = "open_ad".equals(adType)
                || "fullscreen_interstitial_ad".equals(adType)
                || "rewarded_video".equals(adType);
        // Fullscreen formats use the longer, state driven exposure check
        boolean longExposure = fullscreen
                && !MaterialFlags.skipsShowType(ad)
                && ad.getOrientation() != 5
                && MaterialMeta.isEndCardType(ad)
                && ad.getAdConfig() != null;
        // With skipsShowType the show type becomes -1, which ReportTask treats as absent; the same
        // flag also rules out long exposure above.
        if (MaterialFlags.skipsShowType(ad)) {
            showType = -1;
        }
        VisibilityEntry visibilityEntry;
        if (ad.getName() == null) {
            visibilityEntry = null;
        } else {
            Integer key = ViewTracker.keyOf(ad);
            // An existing entry keeps its timer and reported flag. It is only retargeted to the
            // new view by retagging the view and replacing the weak reference, so an ad shown
            // again in another view reports at most once while tracked.
            if (trackers.containsKey(key)) {
                visibilityEntry = (VisibilityEntry) trackers.get(key);
                if (visibilityEntry != null) {
                    view.setTag(33554433, visibilityEntry.key);
                    visibilityEntry.viewRef = new WeakReference<>(view);
                }
            } else {
                if (longExposure) {
                    // Mode 1 needs 2000 ms of continuous visibility and starts in state 0, so
                    // onVisible below does not start checking until dispatchEvent delivers event
                    // 0.
                    visibilityEntry = new VisibilityEntry(key, view, ad, 2000, showType, 1);
                    visibilityEntry.state = 0;
                } else {
                    // Mode 0 needs 1000 ms, and state records the view's size class. It is -1
                    // while the view has no size (the handler resolves it later), 0 below 242500,
                    // otherwise 1; e.g. 400x500 = 200000 gives 0, 600x500 = 300000 gives 1.
                    visibilityEntry = new VisibilityEntry(key, view, ad, 1000, showType, 0);
                    visibilityEntry.state = -1;
                    int width = view.getWidth();
                    int height = view.getHeight();
                    if (width > 0 && height > 0) {
                        visibilityEntry.state = width * height < 242500 ? 0 : 1;
                    }
                }
                trackers.put(key, visibilityEntry);
            }
        }
        if (visibilityEntry == null) return;
        visibilityEntry.onVisible();
    }

    public static void untrack(MaterialMeta materialMeta) {
        if (materialMeta == null) return;
        if (materialMeta.getName() == null) return;
        Integer key = ViewTracker.keyOf(materialMeta);
        ConcurrentHashMap concurrentHashMap = trackers;
        VisibilityEntry visibilityEntry = (VisibilityEntry) concurrentHashMap.get(key);
        if (visibilityEntry != null) {
            visibilityEntry.cancel();
        }
        concurrentHashMap.remove(key);
        concurrentHashMap.size();
    }

    /**
     * The key is the hash of the ad id concatenated with the name, so equal concatenations or
     * colliding hashes share one entry. The same Integer is the Message what value and the view
     * tag value.
     */
    public static Integer keyOf(MaterialMeta materialMeta) {
        return (materialMeta.getAdId() + materialMeta.getName()).hashCode();
    }
}

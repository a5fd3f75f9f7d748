/*
 * Receives the result of caching an ad video. Both outcomes measure the time elapsed on the
 * FeedTimer, report it to the Scheduler, store it in the stat's f field and then release the
 * pending ClickAction's request through its coordinator. onDownloaded reports the time as not
 * cached and deletes the local file if it is present. onCached also marks the cache id as cached
 * in preferences, sets stat h to 2, records material expiration and the cache result, and loads
 * the icon. Progress callbacks are ignored.
 */
package ad.appopen;

import app.async.SessionConfig;
import app.cache.CacheCallback;
import app.material.MaterialMeta;
import app.report.FeedTimer;
import app.storage.SharedPrefs;
import app.ui.state.MultiHolder;

import com.google.android.gms.internal.ads.g_2;

import app.util.MainHandlerHolder;

import java.io.File;

import app.schedule.Scheduler;

public final class VideoCacheListener implements CacheCallback {
    public final int cacheId;
    public final FeedTimer clock;
    public final MaterialMeta ad;
    public final g_2 stat;
    public final ClickAction pending;
    public final File videoFile;

    /**
     * The coordinator argument is not kept; the coordinator used later comes from the pending
     * ClickAction.
     */
    public VideoCacheListener(AdCoordinator coordinator, int i, FeedTimer feedTimer, MaterialMeta materialMeta, g_2 stat, ClickAction clickAction, File file) {
        this.cacheId = i;
        this.clock = feedTimer;
        this.ad = materialMeta;
        this.stat = stat;
        this.pending = clickAction;
        this.videoFile = file;
    }

    @Override
    public final void onDownloaded(SessionConfig downloadProgressToken, int totalBytes, String rawTransform) {
        File file = this.videoFile;
        long elapsed = this.clock.elapsedSinceStart();
        Scheduler.reportCacheTime(this.ad, elapsed, false);
        g_2 stat = this.stat;
        stat.f = elapsed;
        ClickAction action = this.pending;
        AdCoordinator owner = action.owner;
        AdCoordinator.releaseRequest(owner, action.request);

        // Any failure while checking or deleting the file is swallowed, so the callback still
        // returns normally after the reporting is done.
        try {
            if (file.exists() && file.isFile()) {
                MainHandlerHolder.delete(file);
            }
        } catch (Throwable ignored) {
        }

    }

    @Override
    public final void onProgress(SessionConfig downloadProgressToken, int totalBytes) {
    }

    @Override
    public final void onCached(SessionConfig downloadProgressToken, int totalBytes) {
        // The key includes the cache id; for example, cacheId 3 writes "video_has_cached3" under
        // "tt_openad".
        SharedPrefs.put("tt_openad", "video_has_cached" + this.cacheId, Boolean.TRUE);
        long elapsed = this.clock.elapsedSinceStart();
        MaterialMeta meta = this.ad;
        Scheduler.reportCacheTime(meta, elapsed, true);
        g_2 stat = this.stat;
        stat.f = elapsed;
        stat.h = 2;
        ClickAction action = this.pending;
        MaterialMeta actionAd = action.ad;
        int index = action.index;
        MultiHolder holder = new MultiHolder(index, actionAd);
        AdCoordinator owner = action.owner;
        AdCoordinator.recordMaterialExpiration(holder);
        Scheduler.reportCacheResult(actionAd, action.cacheTask);
        AdCoordinator.releaseRequest(owner, action.request);
        AdCoordinator.loadIcon(meta, null, 0);
    }
}

/*
 * Runs one partner network's ad unit through load, show and close on top of AdController, and
 * enforces impression frequency caps. Load outcomes arrive through onAdLoaded, onLoadResult and
 * onLoadFailed. Shows arrive through onAdShown and onShowError, and closeAd can chain the next
 * load. Per-partner FrequencyRecord entries in frequencyMap are read by isFrequencyAllowed and
 * advanced by updateFrequency, which also steps the per-unit FrequencyConfig counters held by
 * FrequencyLimiter. Reload futures in PlayableTracker.pendingFutures, keyed by partnerId, are
 * replaced when onAdLoaded schedules a reload and cancelled when updateFrequency runs after a
 * show.
 */
package io.weldero.mobile.ads.base;

import app.ads.shimmer.AdController;
import app.ads.shimmer.BaseAppOpenAd;
import adunits.FrequencyRecord;
import adunits.FullscreenAd;
import adunits.RewardedAd;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import events.AdEventType;

import filters.IdMatcher;

import helpers.AdView;
import helpers.ConfigHolder;
import helpers.DebugFlags;
import helpers.FrameSink;
import helpers.FrequencyConfig;
import helpers.FrequencyLimiter;
import helpers.InvalidationTrackerHolder;
import helpers.PlayableTracker;
import helpers.PlayableWebCallback;
import helpers.SessionTracker;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.model.ErrorCode;
import io.weldero.mobile.ads.pub.WeldeRoAd;
import io.weldero.mobile.testmode.TestModeActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import ads.nativeui.ShowAdBlock;

import app.webview.CallbackAdapter;

import mc.o_2;

import ad.dispatch.AdInstance;

import data.model.ItemSource;

import app.tasks.TaskRunnable;

import reload.ReloadTask;

import uc.y_2;

public abstract class AbstractAd extends AdController {
   /**
    * Per-partner FrequencyRecord entries keyed by partnerId. Each record keeps the limit and count
    * it was made with, a timestamp and a shown count, so a change in either setting starts a fresh
    * record.
    */
   public Map frequencyMap;

   public AbstractAd(String id, long refreshTimeout, long impressionLimit, long impressionCount) {
      super(id, refreshTimeout, impressionLimit, impressionCount);
      this.frequencyMap = new LinkedHashMap();
      // Replaces the empty map with the frequencies loaded for getPartnerName(). Because this runs
      // inside the constructor, an override of getPartnerName runs before the subclass's own
      // fields are set.
      this.frequencyMap = InvalidationTrackerHolder.loadFrequencies(this.getPartnerName());
   }

   /**
    * Called when a shown ad is dismissed. In test mode it first closes the test screen. When the
    * request allows it, a new load starts with a request built only from the closed request's
    * context. onAdHide fires only for FullscreenAd and RewardedAd, although onAdShown also marks
    * app-open units as showing.
    */
   public final void closeAd(AdRequest request) {
      int impressions = TestModeActivity.impressions;
      Context context = request.getContext();
      if (DebugFlags.testMode) {
         androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_CLOSE_TEST_MODE"));
      }

      if (request.isAllowLoadNext()) {
         this.loadNext(new AdRequest(new AdRequest.Builder(request.getContext())), false);
         CallbackAdapter callback = this.callback;
         if (callback != null) {
            // Compare the other calls on the callback: (this, false) when onAdLoaded defers
            // processing, and (null, false) after a failed load or a show.
            callback.setLoadState(null, true);
         }
      }

      System.currentTimeMillis();
      // Cleared for every unit type, not only the types onAdShown sets it for.
      FullscreenAd.isShowing = false;
      if (this instanceof FullscreenAd || this instanceof RewardedAd) {
         AdShowedListener listener = this.showedListener;
         if (listener != null) {
            listener.onAdHide(null);
         }
      }
   }

   /**
    * Builds the key/value lines shown on the test-mode screen, and trimIndent strips the shared
    * leading spaces. A count of 2 with a limit of 5 gives a line like "ImpressionPer": "2/5".
    */
   public final String buildLog() {
      StringBuilder builder = new StringBuilder();
      builder.append("\n            \"AdUnit\": \"");
      builder.append(this.getAdUnitId());
      builder.append("\",\n            \"PartnerID\": \"");
      builder.append(this.partnerId);
      builder.append("\",\n            \"Partner\": \"");
      builder.append(this.getPartnerName());
      builder.append("\",\n            \"Refresh/Timeout\": \"");
      builder.append(this.refreshTimeout);
      builder.append("\",\n            \"ImpressionPer\": \"");
      builder.append(this.impressionCount);
      builder.append('/');
      builder.append(this.impressionLimit);
      builder.append("\"\n    ");
      return kotlin.text.StringsKt.trimIndent(builder.toString());
   }

   /**
    * Shared error path for load and frequency failures. Only SHOW_ERROR and LOADED_ERROR add the
    * ad tag and track an event, so REJECT_BY_FREQUENCY reaches the listener without either. The
    * listener gets the current reject list attached to the error code, or a new empty list when
    * there is no ad instance or the model returns null.
    */
   public final void handleLoadError(AdLoaderListener listener, ErrorCode errorCode) {
      if (errorCode == ErrorCode.SHOW_ERROR || errorCode == ErrorCode.LOADED_ERROR) {
         // Remember the failing ad tag in the reject list.
         AdInstance adInstance = this.adInstance;
         if (adInstance != null) {
            ItemSource adModel = adInstance.adModel;
            if (!adModel.getItems().contains(adInstance.adTag)) {
               adModel.getItems().add(adInstance.adTag);
            }
         }
      }

      if (errorCode == ErrorCode.LOADED_ERROR) {
         this.trackEvent(AdEventType.Loader_Error, null);
      }

      if (errorCode == ErrorCode.SHOW_ERROR) {
         this.trackEvent(AdEventType.Show_Error, null);
      }

      if (listener != null) {
         AdInstance adInstance = this.adInstance;
         List rejectList;
         if (adInstance == null || (rejectList = adInstance.adModel.getItems()) == null) {
            rejectList = new ArrayList();
         }

         errorCode.setRejectList$lib_ads_release(rejectList);
         listener.onError(errorCode);
      }
   }

   /**
    * Same reject-list handling as handleLoadError, but it tracks no analytics event and sends the
    * error to an AdShowedListener.
    */
   public final void handleShowError(AdShowedListener listener, ErrorCode errorCode) {
      if (errorCode == ErrorCode.SHOW_ERROR || errorCode == ErrorCode.LOADED_ERROR) {
         AdInstance adInstance = this.adInstance;
         if (adInstance != null) {
            ItemSource adModel = adInstance.adModel;
            if (!adModel.getItems().contains(adInstance.adTag)) {
               adModel.getItems().add(adInstance.adTag);
            }
         }
      }

      if (listener != null) {
         AdInstance adInstance = this.adInstance;
         List rejectList;
         if (adInstance == null || (rejectList = adInstance.adModel.getItems()) == null) {
            rejectList = new ArrayList();
         }

         errorCode.setRejectList$lib_ads_release(rejectList);
         listener.onError(errorCode);
      }
   }

   /**
    * Decides whether a show may go ahead. impressionLimit serves as a window in milliseconds
    * against the record timestamp, and impressionCount as the number of shows allowed in it. When
    * either is zero or less, only FrequencyLimiter decides. Example with limit 60000 and count 3:
    * a matching record stamped 10 s ago with shownCount 2 goes on to FrequencyLimiter, and with
    * shownCount 3 the result is false. If stamped 70 s ago, it is replaced by a zeroed record and
    * FrequencyLimiter decides.
    */
   public final boolean isFrequencyAllowed() {
      long limit = this.impressionLimit;
      boolean allowed = true;
      if (limit > 0L) {
         long count = this.impressionCount;
         if (count > 0L) {
            Map frequencyMap = this.frequencyMap;
            String partnerId = this.partnerId;
            FrequencyRecord record = (FrequencyRecord) frequencyMap.get(partnerId);
            if (record != null) {
               // The record still applies only if all three hold: same count, same limit, and the
               // window not yet passed.
               if (record.impressions == count && record.limit == limit
                     && System.currentTimeMillis() - record.timestamp <= limit) {
                  // Below the cap the unit-level limiter has the final say, and a null ad unit id
                  // passes. At the cap, or when the limiter refuses, control falls through to
                  // false.
                  if (record.shownCount < count) {
                     String adUnitId = this.getAdUnitId();
                     if (adUnitId == null) {
                        return allowed;
                     }

                     if (FrequencyLimiter.isAllowed(adUnitId, System.currentTimeMillis())) {
                        return allowed;
                     }
                  }

                  allowed = false;
               } else {
                  // Settings changed or the window ran out: start a new record.
                  long currentTimeMillis = System.currentTimeMillis();
                  frequencyMap.put(partnerId,
                        new FrequencyRecord(this.impressionLimit, this.impressionCount, currentTimeMillis, 0L));
                  String adUnitId = this.getAdUnitId();
                  if (adUnitId != null) {
                     allowed = FrequencyLimiter.isAllowed(adUnitId, System.currentTimeMillis());
                  }
               }
            } else {
               // First check for this partner: a record with shownCount 0 is stored before the
               // unit-level limiter is asked.
               long currentTimeMillis = System.currentTimeMillis();
               frequencyMap.put(partnerId,
                     new FrequencyRecord(this.impressionLimit, this.impressionCount, currentTimeMillis, 0L));
               String adUnitId = this.getAdUnitId();
               if (adUnitId != null) {
                  allowed = FrequencyLimiter.isAllowed(adUnitId, System.currentTimeMillis());
               }
            }

            return allowed;
         }
      }

      // No per-partner cap is configured, so only the unit-level limiter applies, and a null ad
      // unit id passes.
      String adUnitId = this.getAdUnitId();
      if (adUnitId != null) {
         allowed = FrequencyLimiter.isAllowed(adUnitId, System.currentTimeMillis());
      }

      return allowed;
   }

   /**
    * lastShownTime is set in onAdLoaded, so this measures time since the last successful load.
    * With hours 2 the elapsed time is compared against 7,200,000 ms.
    */
   public final boolean isRecentlyShown(long hours) {
      return (new Date()).getTime() - this.lastShownTime < hours * 3600000L;
   }

   /**
    * An interval of zero or less always counts as within. onLoadResult uses this with
    * refreshTimeout to judge a cached ad: refreshTimeout 30000 and a load 10000 ms ago gives true.
    */
   public final boolean isWithinInterval(long interval) {
      boolean within = false;
      if (interval <= 0L) {
         within = true;
      } else {
         long elapsed = (new Date()).getTime() - this.lastShownTime;
         if (elapsed < interval) {
            within = true;
         }
      }

      return within;
   }

   /**
    * Stamps the load time read by isRecentlyShown and isWithinInterval and marks the unit pending.
    * With processNow the listener is told and processLoaded runs at once. Otherwise the unit is
    * registered with the callback as loaded and, if scheduleRefresh is set, a reload is scheduled
    * refreshTimeout ms later.
    */
   public final void onAdLoaded(boolean processNow, AdRequest request, boolean scheduleRefresh) {
      this.trackEvent(AdEventType.Pa_Inventories, null);
      this.lastShownTime = System.currentTimeMillis();
      this.pending = true;
      if (processNow) {
         AdLoaderListener loaderListener = request.getAdLoaderListener();
         if (loaderListener != null) {
            loaderListener.onLoaded();
         }

         this.processLoaded(request);
      } else {
         CallbackAdapter callback = this.callback;
         if (callback != null) {
            callback.setLoadState(this, false);
         }

         AdLoaderListener loaderListener = request.getAdLoaderListener();
         if (loaderListener != null) {
            loaderListener.onLoaded();
         }

         if (scheduleRefresh) {
            long refreshTimeout = this.refreshTimeout;
            // -1 is the no-refresh value, and requestAd also stops on it.
            if (refreshTimeout != -1L) {
               ReloadTask reloadTask = new ReloadTask(this, 4, request);
               String partnerId = this.partnerId;
               HashMap pendingFutures = PlayableTracker.pendingFutures;
               // Replace any reload already pending for this partner.
               Future future = (Future) pendingFutures.get(partnerId);
               if (future != null) {
                  // Cancelling with interruption keeps at most one live reload per partnerId,
                  // since the put below overwrites the map entry.
                  future.cancel(true);
               }

               ScheduledFuture scheduled =
                     PlayableTracker.scheduler.schedule(reloadTask, refreshTimeout, TimeUnit.MILLISECONDS);
               pendingFutures.put(partnerId, scheduled);
            }
         }
      }
   }

   /**
    * Clears pending, then reports LOADED_ERROR, which adds the ad tag to the reject list and
    * tracks Loader_Error, and finally resets the callback's load state.
    */
   public void onLoadFailed(AdRequest request) {
      this.pending = false;
      this.handleLoadError(request.getAdLoaderListener(), ErrorCode.LOADED_ERROR);
      CallbackAdapter callback = this.callback;
      if (callback != null) {
         callback.setLoadState(null, false);
      }
   }

   /**
    * Unlike onAdLoaded, this neither stamps lastShownTime nor schedules a reload. A cached result
    * is accepted only while isWithinInterval(refreshTimeout) holds, and otherwise it is reported
    * as LOADED_ERROR. A refreshTimeout of -1 or 0 always counts as within.
    */
   public final void onLoadResult(boolean processNow, AdRequest request, boolean fromCache) {
      if (processNow) {
         AdLoaderListener loaderListener = request.getAdLoaderListener();
         if (loaderListener != null) {
            loaderListener.onLoaded();
         }

         this.processLoaded(request);
      } else {
         if (fromCache) {
            if (this.isWithinInterval(this.refreshTimeout)) {
               AdLoaderListener loaderListener = request.getAdLoaderListener();
               if (loaderListener != null) {
                  loaderListener.onLoaded();
               }

               return;
            }

            this.handleLoadError(request.getAdLoaderListener(), ErrorCode.LOADED_ERROR);
         } else {
            AdLoaderListener loaderListener = request.getAdLoaderListener();
            if (loaderListener != null) {
               loaderListener.onLoaded();
            }
         }
      }
   }

   /**
    * Clears the showing flag and reports through handleShowError with the code LOADED_ERROR, so
    * the ad tag joins the reject list. The request argument is not read.
    */
   public final void onShowError(AdRequest request) {
      FullscreenAd.isShowing = false;
      this.handleShowError(this.showedListener, ErrorCode.LOADED_ERROR);
   }

   /**
    * When reloadView is set and the request has a view, the view is emptied and requestAd
    * schedules a retry. Only then is REJECT_BY_FREQUENCY reported, which adds no reject-list entry
    * and tracks no event.
    */
   public final void rejectByFrequency(AdRequest request, boolean reloadView) {
      if (reloadView) {
         ViewGroup view = request.getView();
         if (view != null) {
            view.removeAllViews();
            this.requestAd(view, request);
         }
      }

      this.handleLoadError(request.getAdLoaderListener(), ErrorCode.REJECT_BY_FREQUENCY);
   }

   /**
    * Does nothing when refreshTimeout is -1. Otherwise it wraps a TaskRunnable in a SessionTracker
    * together with the current instance's loadedAt, or -1 when there is no instance. The tracker
    * is handed to ConfigHolder.scheduleTracking with refreshTimeout.
    */
   public final void requestAd(ViewGroup group, AdRequest adRequest) {
      long refreshTimeout = this.refreshTimeout;
      long loadedAt = -1L;
      if (refreshTimeout == -1L) {
         return;
      }

      // The task reaches itself through the holder.
      o_2 taskHolder = new o_2();
      TaskRunnable task = new TaskRunnable(group, this, adRequest, taskHolder, 0);
      taskHolder.b = task;
      AdInstance adInstance = this.adInstance;
      if (adInstance != null) {
         loadedAt = adInstance.loadedAt;
      }

      ConfigHolder.scheduleTracking(group, new SessionTracker(task, loadedAt), refreshTimeout);
   }

   /**
    * Marks fullscreen, app-open and rewarded units as showing, clears pending and the callback's
    * load state, and notifies the showed listener. It then tracks events and counts the show
    * through updateFrequency, which also cancels any reload pending for this partner.
    */
   public void onAdShown(AdRequest request) {
      if (this instanceof FullscreenAd || this instanceof BaseAppOpenAd || this instanceof RewardedAd) {
         FullscreenAd.isShowing = true;
      }

      this.pending = false;
      CallbackAdapter callback = this.callback;
      if (callback != null) {
         callback.setLoadState(null, false);
      }

      AdShowedListener listener = this.showedListener;
      if (listener != null) {
         listener.onAdShowed();
      }

      // The impression is tracked only while the request's impression flag is set, and
      // updateImpression is then called on that request.
      if (request.getImpression$lib_ads_release()) {
         this.trackEvent(AdEventType.Impression, null);
         DebugFlags.log("Impression : " + this);
         request.updateImpression$lib_ads_release();
      }

      // Viewability is tracked on every show, whatever the impression flag says.
      this.trackEvent(AdEventType.Viewability, null);
      this.updateFrequency();
   }

   /** Releases the network's ad objects; a unit that holds none has nothing to release. */
   public void destroy() {
   }

   /**
    * Empty in the base class, and a subclass may override it.
    */
   public void onReset() {
   }

   /**
    * The default partner name is the runtime class's simple name. It keys the loaded frequencies
    * and appears in buildLog and in the ShowAdBlock created after each show.
    */
   public String getPartnerName() {
      return this.getClass().getSimpleName();
   }

   /**
    * Opens TestModeActivity with the buildLog text only in test mode, though the log is built
    * either way. Flag 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when the context
    * is not an Activity.
    */
   public final void showTestModeLog(Context context) {
      int impressions = TestModeActivity.impressions;
      String log = this.buildLog();
      if (DebugFlags.testMode) {
         Intent intent = new Intent(context, TestModeActivity.class);
         intent.putExtra("TEST_MODE_LOG", log);
         intent.addFlags(268435456);
         context.startActivity(intent);
      }
   }

   /**
    * Counts one show. The partner record gets a fresh timestamp, and its shownCount goes up by one
    * while limit and count are unchanged (2 becomes 3). If the settings changed or no record
    * exists, shownCount restarts at 1. The unit's FrequencyConfig count is raised too. When the
    * partner cap is now reached, the pair of ad tag and record is stored for the unit in
    * AdView.listenersByUnit.
    */
   public final void updateFrequency() {
      Map frequencyMap = this.frequencyMap;
      String partnerId = this.partnerId;
      FrequencyRecord record = (FrequencyRecord) frequencyMap.get(partnerId);
      long limit = this.impressionLimit;
      long count = this.impressionCount;
      kotlin.Unit updated;
      if (record != null) {
         if (record.impressions == count && record.limit == limit) {
            long currentTimeMillis = System.currentTimeMillis();
            long shownCount = record.shownCount + 1L;
            frequencyMap.put(partnerId,
                  new FrequencyRecord(this.impressionLimit, this.impressionCount, currentTimeMillis, shownCount));
         } else {
            long currentTimeMillis = System.currentTimeMillis();
            frequencyMap.put(partnerId,
                  new FrequencyRecord(this.impressionLimit, this.impressionCount, currentTimeMillis, 1L));
         }

         updated = kotlin.Unit.INSTANCE;
      } else {
         updated = null;
      }

      // updated is null only when no record existed, so this adds the first record.
      if (updated == null) {
         long currentTimeMillis = System.currentTimeMillis();
         frequencyMap.put(partnerId,
               new FrequencyRecord(this.impressionLimit, this.impressionCount, currentTimeMillis, 1L));
      }

      String adUnitId = this.getAdUnitId();
      if (adUnitId != null) {
         FrequencyConfig config =
               (FrequencyConfig) ((HashMap) FrequencyLimiter.frequencyConfigs.getValue()).get(adUnitId);
         if (config != null) {
            // A new window starts when none is open or the last one has passed.
            if (config.lastUpdated == 0L || System.currentTimeMillis() - config.lastUpdated >= config.windowMillis) {
               config.lastUpdated = System.currentTimeMillis();
            }

            // The count stops at config.limit: with a limit of 3, a count of 3 stays 3.
            long configCount = config.count;
            if (configCount < config.limit) {
               config.count = configCount + 1L;
            }
         }

         y_2.k(WeldeRoAd.instance.ioScope, null, new PlayableWebCallback(2, null, 0), 3);
      }

      FrequencyRecord current = (FrequencyRecord) frequencyMap.get(partnerId);
      // Checks whether the cap is reached: shownCount at or above count, both settings positive,
      // and the record inside its window. The timestamp was just refreshed, so with a positive
      // limit shownCount normally decides.
      if (current != null && System.currentTimeMillis() - current.timestamp < limit && current.shownCount >= count
            && current.impressions > 0L && limit > 0L) {
         String unitId = this.getAdUnitId();
         if (unitId != null) {
            AdInstance adInstance = this.adInstance;
            String adTag;
            if (adInstance != null) {
               adTag = adInstance.adTag;
            } else {
               adTag = null;
            }

            if (adTag != null) {
               kotlin.Lazy listenersByUnit = AdView.listenersByUnit;
               CopyOnWriteArrayList list = (CopyOnWriteArrayList) ((HashMap) listenersByUnit.getValue()).get(unitId);
               if (list != null) {
                  // Removes the entries matched by FrameSink.defaultFilter before the list for
                  // this unit is ensured.
                  app.util.CollectionUtils.removeAllMatchingConcurrent(list, FrameSink.defaultFilter, true);
               }

               Map listeners = (HashMap) listenersByUnit.getValue();
               CopyOnWriteArrayList existing =
                     (CopyOnWriteArrayList) ((HashMap) listenersByUnit.getValue()).get(unitId);
               // Ensures the unit has a list before the IdMatcher pass and the add below, so the
               // pair is stored even when no list existed before.
               listeners.put(unitId, existing == null ? new CopyOnWriteArrayList<>() : existing);
               CopyOnWriteArrayList filtered =
                     (CopyOnWriteArrayList) ((HashMap) listenersByUnit.getValue()).get(unitId);
               if (filtered != null) {
                  app.util.CollectionUtils.removeAllMatchingConcurrent(filtered, new IdMatcher(adTag, 4), true);
               }

               CopyOnWriteArrayList target =
                     (CopyOnWriteArrayList) ((HashMap) listenersByUnit.getValue()).get(unitId);
               if (target != null) {
                  target.add(new kotlin.Pair(adTag, current));
               }

               y_2.k(WeldeRoAd.instance.ioScope, null, new PlayableWebCallback(2, null, 1), 3);
            }
         }
      }

      String partnerName = this.getPartnerName();
      y_2.k(WeldeRoAd.instance.ioScope, null, new ShowAdBlock(partnerName, null, 5), 3);
      // A show cancels the reload that onAdLoaded scheduled for this partner, if it is still
      // pending.
      Future future = (Future) PlayableTracker.pendingFutures.get(partnerId);
      if (future != null) {
         future.cancel(true);
      }
   }
}

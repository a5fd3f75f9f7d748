/*
 * Invisible zero-size view that follows a banner's lifecycle. It polls visibility until the ad
 * counts as shown, resumes the ad container on attach, reports show duration on detach and reacts
 * to window focus changes. The detached flag starts true and is flipped with getAndSet, so each
 * attach or detach transition, permanent or temporary, does its work once. The callback must be an
 * AdViewCallback whose quinary is a NativeAdRenderer and whose primary is a MaterialMeta. It has
 * to be set before attaching, or the resume and report steps are skipped.
 */
package app.util3;

import ad.util2.AdHelper;
import ad.util2.DelayedPlayTask;
import ads.view.GlobalLayoutListener;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import app.ads.AdViewCallback;
import app.material.MaterialMeta;
import app.proxy.AdContainer;
import banner.AdViewFlipper;
import banner.NativeAdRenderer;
import banner.WindowFocusTask;
import base.AdLog;
import base.HandlerCallback;
import base.MainHandlerHolder;
import handler.WeakHandler;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import app.report.FeedTimer;
import util.SdkUtils;
import viewtree.ViewTreeRunnable;
import visibility.AdConfig;

public final class BannerAdView extends View implements HandlerCallback {

  public final AdContainer ad;
  /**
   * Polling handler built on the worker thread's looper with this view as its callback; message 1
   * drives the visibility loop.
   */
  public final WeakHandler handler = new WeakHandler(NetworkStateReceiver.getWorkerThread().getLooper(), this);
  public final AtomicBoolean detached = new AtomicBoolean(true);
  public boolean checking;
  public int adType;
  public boolean needCheckingShow;
  /**
   * Set once the visibility check passes; nothing in this class resets it.
   */
  public boolean shown = false;
  public GlobalLayoutListener layoutListener;
  public List refClickViews;
  public List refCreativeViews;
  public FlexItemSpec callback;
  public final com.google.android.gms.common.api.internal.F_2 showRunnable =
      new com.google.android.gms.common.api.internal.F_2(this, 17);

  public BannerAdView(AdContainer ad) {

    super(CommonUtils.getAppContext());
    this.ad = ad;
    // Zero-by-zero layout params keep the view from taking space in its parent.
    setLayoutParams(new ViewGroup.LayoutParams(0, 0));
    this.layoutListener = new GlobalLayoutListener(this, 2);
  }

  public final void stopChecking() {

    if (!this.checking) {
      return;
    }

    // Clearing every pending message ends the one-second recheck loop.
    this.handler.removeCallbacksAndMessages(null);
    this.checking = false;
  }

  @Override
  public final void handleMessage(Message msg) {

    // The check passes when the container is null or active and AdConfig.isVisibleEnough accepts
    // it with 20 and adType. The show runnable then goes to the main handler, not to the polling
    // one.
    if (msg.what == 1 && this.checking) {
      if ((this.ad == null || this.ad.active.get()) &&
          AdConfig.isVisibleEnough(this.ad, 20, this.adType)) {
        stopChecking();
        shown = true;
        NetworkStateReceiver.getMainHandler().post(this.showRunnable);
        ViewTreeObserver observer = getViewTreeObserver();
        MainHandlerHolder.getHandler().post(new ViewTreeRunnable(2, this, observer, true));
        return;
      }
      // not visible enough yet, check again in a second
      this.handler.sendEmptyMessageDelayed(1, 1000);
    }
  }

  @Override
  public final void onAttachedToWindow() {

    super.onAttachedToWindow();

    // Runs only on a detached-to-attached change; the first attach counts because detached starts
    // true.
    if (this.detached.getAndSet(false)) {
      if (this.callback != null) {
        NativeAdRenderer nar = (NativeAdRenderer) ((AdViewCallback) this.callback).quinary;
        // Restarts the renderer meta's startTime at reattachment, before the container resumes.
        nar.meta.startTime = SystemClock.elapsedRealtime();
        AdContainer ad = nar.adView.container;
        if (ad != null) {
          ad.resume();
        }
      }
    }

    // The layout listener is re-added on every attach, whatever the detached flag says.
    GlobalLayoutListener listener = this.layoutListener;
    if (listener != null) {
      getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
  }

  @Override
  public final void onDetachedFromWindow() {

    super.onDetachedFromWindow();
    // Polling stops on every detach and attaching doesn't restart it, so setNeedCheckingShow(true)
    // is needed again afterwards.
    stopChecking();

    if (!this.detached.getAndSet(true)) {
      if (this.callback != null) {
        AdViewCallback adrh = (AdViewCallback) this.callback;
        NativeAdRenderer nar = (NativeAdRenderer) adrh.quinary;
        AdViewFlipper adView = nar.adView;
        if (adView != null) {
          NativeAdRenderer.recycleView(adView.getCurView());
        }

        // Only the oldest queued show time is consumed per detach. A show time of 10000 with a
        // current time of 12500 posts "2500"; a zero or negative entry is dropped without an
        // event.
        LinkedList showTimes = nar.showTimes;
        if (showTimes != null && showTimes.size() > 0) {
          MaterialMeta adMeta = (MaterialMeta) adrh.primary;
          if (adMeta != null) {
            try {
              Long startTime = (Long) showTimes.poll();
              long previousTime = startTime;
              if (previousTime > 0 && nar.showInfo != null) {
                long time = System.currentTimeMillis();
                AdHelper.postStatEvent(
                    String.valueOf(time - previousTime),
                    adMeta, nar.slotId,
                    nar.showInfo.getAdShowTime()
                );
              }
            } catch (Exception e) {
              AdLog.warn("PAGBannerAdImpl", e.getMessage());
            }
          }
        }
      }
    }

    // Posted on every detach regardless of the flag, the same runnable as when the ad is shown but
    // with false.
    ViewTreeObserver obs = getViewTreeObserver();
    MainHandlerHolder.getHandler().post(new ViewTreeRunnable(2, this, obs, false));
  }

  @Override
  public final void onFinishTemporaryDetach() {

    super.onFinishTemporaryDetach();
    // Same resume step as onAttachedToWindow, for the end of a temporary detach.
    if (this.detached.getAndSet(false) &&
        this.callback != null) {
      NativeAdRenderer nar = (NativeAdRenderer) ((AdViewCallback) this.callback).quinary;
      nar.meta.startTime = SystemClock.elapsedRealtime();
      AdContainer ad = nar.adView.container;
      if (ad != null) {
        ad.resume();
      }
    }
  }

  @Override
  public final void onStartTemporaryDetach() {

    super.onStartTemporaryDetach();
    // Same recycling and show-duration report as onDetachedFromWindow, but visibility polling
    // keeps running here.
    if (!this.detached.getAndSet(true) &&
        this.callback != null) {
      AdViewCallback adrh = (AdViewCallback) this.callback;
      NativeAdRenderer nar = (NativeAdRenderer) adrh.quinary;
      AdViewFlipper adView = nar.adView;
      if (adView != null) {
        NativeAdRenderer.recycleView(adView.getCurView());
      }

      LinkedList showTimes = nar.showTimes;
      if (showTimes != null && showTimes.size() > 0) {
        MaterialMeta adMeta = (MaterialMeta) adrh.primary;
        if (adMeta != null) {
          try {
            Long startTime = (Long) showTimes.poll();
            long previousTime = startTime;
            if (previousTime > 0 && nar.showInfo != null) {
              long time = System.currentTimeMillis();
              AdHelper.postStatEvent(
                  String.valueOf(time - previousTime),
                  adMeta, nar.slotId,
                  nar.showInfo.getAdShowTime()
              );
            }
          } catch (Exception e) {
            AdLog.warn("PAGBannerAdImpl", e.getMessage());
          }
        }
      }
    }
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {

    super.onWindowFocusChanged(hasFocus);

    if (this.callback == null) {
      return;
    }

    AdViewCallback adrh = (AdViewCallback) this.callback;
    NativeAdRenderer nar = (NativeAdRenderer) adrh.quinary;
    if (hasFocus) {
      // On regaining focus, a meta that was skipped and is not loading is finished. A
      // DelayedPlayTask is then scheduled with the time elapsed since its timer started.
      if (nar.meta.isSkipped() && !nar.meta.isLoading()) {
        nar.meta.finish();
        MaterialMeta adMeta = nar.meta;
        FeedTimer adLabel = adMeta.getFeedTimer();
        String slotId = nar.slotId;
        long elapsed = adLabel.elapsedSinceStart();
        AdHelper.postTask(new DelayedPlayTask(elapsed, adLabel, slotId, adMeta));
      }
    } else {
      nar.getClass();
    }

    // A focus report is submitted for every change, gained or lost. The renderer is held through a
    // WeakReference so the queued task doesn't keep it reachable.
    WindowFocusTask task = new WindowFocusTask("ReportWindowFocusChangedAdShow");
    task.hasFocus = hasFocus;
    task.meta = (MaterialMeta) adrh.primary;
    task.rendererRef = new WeakReference<>(nar);
    SdkUtils.submitTask(task, 10);
  }

  public void setAdType(int type) {

    this.adType = type;
  }

  public void setCallback(FlexItemSpec cb) {

    this.callback = cb;
  }

  public void setNeedCheckingShow(boolean flag) {

    this.needCheckingShow = flag;
    // false stops an active loop. true starts one only when none is running, sending message 1 at
    // once, so repeated true calls still keep a single loop.
    if (!flag && this.checking) {
      stopChecking();
      return;
    }

    if (flag && !this.checking && this.needCheckingShow &&
        !this.checking) {
      this.checking = true;
      this.handler.sendEmptyMessage(1);
    }
  }

  public void setRefClickViews(List<View> views) {

    this.refClickViews = views;
  }

  public void setRefCreativeViews(List<View> views) {

    this.refCreativeViews = views;
  }
}

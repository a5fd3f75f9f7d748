/*
 * loadAd, showAd, isReady, destroy and getPartnerName each switch on the final type field, so one
 * instance stays bound to a single network. In loadAd, each branch passes through the frequency
 * gate, then skips loading when isReady already holds, and otherwise starts the network's load
 * with a listener that receives this adapter. The MAX, direct and FAN branches keep their network
 * object in adObject. showAd casts adObject back to that type's class, and destroy releases it.
 * Callers rely on the inherited showedListener, pending and callback state that the branches read
 * and set.
 */
package app.ads.adapters;

import nativead.RewardListener;
import nativead.RewardLoadCallback;
import admob.RewardShowCallback;
import background.BackgroundExecutor;
import callbacks.ListenerWrapper;
import app.landing.MultiAdCallback;
import app.mirevel.ComponentWrapper;
import app.nativead.AdInfo;
import app.nativead.AdShowParams;
import app.nativead.ImaAdRenderer;
import events.AdEventType;
import executor.TaskExecutor;
import fan.FanRewardLoadListener;
import ad.util2.AdHelper;
import holder.RewardListenerHolder;
import intents.IntentExtras;
import interaction.RewardAdInteractionListener;
import listeners.AdListenerAdapter;
import logging.SdkLog;
import app.material.MaterialMeta;
import material.RewardAdData;
import max.MaxRewardListener;
import multiprocess.RegisterListenerTask;
import pangle.PangleRewardAd;
import report.ShowReportTask;
import review.ReviewListenerWrapper;
import rewarded.AdmobRewardedAd;
import sdk.MainHandler;
import sdk.SdkConfig;
import sdk.SdkContext;
import settings.SdkSettings;
import adunits.RewardedAd;
import slot.SlotConfig;
import slot.SlotConfigBuilder;
import tasks.AdLoadTask;
import threads.ThreadUtils;
import util.AdUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.bytedance.sdk.openadsdk.activity.TTRewardExpressVideoActivity;
import com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity;
import com.facebook.ads.RewardedVideoAd;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.model.ErrorCode;

import java.util.Objects;

/**
 * One rewarded adapter covers several networks, chosen by type: 0 Pangle, 1 MAX, 2 direct
 * renderer, 3 FAN, and any other value AdMob. getPartnerName, isReady, showAd and destroy all branch on
 * the same values.
 */
public final class RewardAdAdapter extends RewardedAd {

  /**
   * Fixed at construction, so the class of adObject and every switch branch stay consistent for
   * the life of the instance.
   */
  public final int type;

  /**
   * Holds the network-specific ad: a PangleRewardAd, MaxRewardedAd, ImaAdRenderer, RewardedVideoAd
   * or AdmobRewardedAd, depending on type. It is null after destroy.
   */
  public Object adObject;
  /**
   * The super call takes the slot id first and keeps timeout before showTimeout, which is a
   * different order from this constructor's parameters.
   */
  public RewardAdAdapter(final int type, long cacheExpirationMs, long timeout, long showTimeout, String slotId) {
    super(slotId, cacheExpirationMs, timeout, showTimeout);
    this.type = type;
  }

  @Override
  public final void loadAd(final AdRequest request, final boolean force) {

    // partnerId serves as the slot or unit id for every network below.
    String adId = partnerId;
    switch (type) {
      case 0 -> {
        if (isFrequencyAllowed()) {
          if (isReady()) {
            // When an ad is ready, onLoadResult reports it with true instead of issuing another
            // Pangle request.
            onLoadResult(force, request, true);
          } else {
            MultiAdCallback callback = new MultiAdCallback(4, this, request, force);
            Log.i("SDKTypeConfig", "getSdkTypeFactory: ");
            // The same order of checks as the other Pangle adapters applies: a missing factory
            // gives 5000, then an empty slot id gives 1.
            if (SdkConfig.adFactory == null) {
              callback.onError(5000, "SDK load ad factory should not be null");
            } else if (TextUtils.isEmpty(adId)) {
              callback.onError(1, "slot id param should not be null");
            } else {
              SlotConfigBuilder builder = new SlotConfigBuilder();
              builder.slotId = adId;
              if (!TextUtils.isEmpty(null)) {
                builder.setExtra(null);
              }
              SlotConfig slotConfig = builder.build();
              AdListenerAdapter listener = new AdListenerAdapter(callback, 5);
              // This AdLoadTask is given the listener and the callback, with no LoadConfig, and
              // the listener is passed to TaskExecutor.execute as well.
              TaskExecutor.execute(new AdLoadTask(listener, callback, slotConfig), listener);
            }

            // The request is tracked even when the factory or slot-id check failed.
            trackEvent(AdEventType.Pa_Requests, null);

          }
        } else {
          rejectByFrequency(request, true);
        }
      }
      case 1 -> {

        final Context context = request.getContext();

        final AdLoaderListener listener = request.getAdLoaderListener();
        if (isFrequencyAllowed()) {
          // For MAX, a ready ad is handled by force. If forced, the loader listener is notified
          // and the ad is shown at once. If not forced, it counts as loaded only while
          // isWithinInterval(refreshTimeout) holds, and otherwise LOADED_ERROR is reported.
          if (isReady()) {
            if (force) {
              if (listener != null) {
                listener.onLoaded();
              }
              showAd(request);
            } else if (isWithinInterval(refreshTimeout)) {
              if (listener != null) {
                listener.onLoaded();
              }
            } else {
              handleLoadError(listener, ErrorCode.LOADED_ERROR);
            }
          } else if (context instanceof Activity) {
            final MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(adId, (Activity) context);
            // Both listeners are attached before loadAd runs, so load callbacks go to
            // MaxRewardListener with this request and force flag.
            rewardedAd.setListener(new MaxRewardListener(this, force, request, (Activity) context));
            adObject = rewardedAd;
            rewardedAd.setAdReviewListener(new ReviewListenerWrapper(this, 6));

// Load the rewarded ad
            rewardedAd.loadAd();
            trackEvent(AdEventType.Pa_Requests, null);
          } else {
            handleLoadError(listener, ErrorCode.LOADED_ERROR);
          }
        } else {
          // Unlike the Pangle branch, frequency rejection here passes false.
          rejectByFrequency(request, false);
        }

      }
      case 2 -> {

        if (isFrequencyAllowed()) {
          if (isReady()) {
            onLoadResult(force, request, true);
          } else {
            final Context context = request.getContext();

            // The direct branch looks up a local AdInfo by id. A null result fails the load
            // immediately, with no network request and no tracked event.
            AdInfo adInfo = AdUtils.getAdInfo(adId);

            if (adInfo == null) {
              onLoadFailed(request);
            } else {
              ImaAdRenderer imaAdRenderer = new ImaAdRenderer(adInfo);
              adObject = imaAdRenderer;
              // Rendering happens synchronously before onAdLoaded is reported with false. Its flag
              // is true only when getAdUnitId() equals the fixed unit id shown.
              imaAdRenderer.render(context, "1233/99228313584".equals(getAdUnitId()));
              onAdLoaded(force, request, false);
            }
          }
        } else {
          rejectByFrequency(request, false);
        }
      }
      case 3 -> {

        final Context context = request.getContext();

        if (isFrequencyAllowed()) {
          if (isReady()) {
            onLoadResult(force, request, true);
          } else {
            // Each FAN load creates a new RewardedVideoAd and replaces adObject before loading, so
            // any earlier FAN instance is no longer referenced here.
            final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, adId);
            adObject = rewardedVideoAd;
            // Create the callback
            FanRewardLoadListener rewardedVideoAdListener =
                new FanRewardLoadListener(this, request, force);
            // Load the ad by calling the loadAd method
            rewardedVideoAd.loadAd(
                rewardedVideoAd
                    .buildLoadAdConfig()
                    .withAdListener(rewardedVideoAdListener)
                    .build());

            trackEvent(AdEventType.Pa_Requests, null);
          }

        } else {
          rejectByFrequency(request, false);
        }
      }
      default -> {

        final Context context = request.getContext();

        if (isFrequencyAllowed()) {
          if (isReady()) {
            onLoadResult(force, request, true);
          } else {

            // AdMob is given a default AdRequest. RewardLoadCallback receives this adapter, the
            // request and force, and this branch does not set adObject itself.
            final com.google.android.gms.ads.AdRequest request2 =
                new com.google.android.gms.ads.AdRequest.Builder().build();

            AdmobRewardedAd.load(
                context, adId, request2, new RewardLoadCallback(this, request, force));
            trackEvent(AdEventType.Pa_Requests, null);
          }
        } else {
          rejectByFrequency(request, false);
        }
      }
    }
  }

  @Override
  public final void showAd(final AdRequest request) {  switch (type) {
    case 0 -> {

      final Context context = request.getContext();

      showedListener = request.getAdShowedListener();
      // A Pangle show needs the frequency gate, a ready ad and an Activity context. Otherwise
      // REJECT_BY_FREQUENCY or SHOW_ERROR is reported according to the gate.
      if (isFrequencyAllowed() && isReady() && context instanceof Activity) {

        PangleRewardAd rewardVideoAd = (PangleRewardAd) adObject;
        if (rewardVideoAd != null) {
          RewardAdInteractionListener interactionListener =
              new RewardAdInteractionListener(this, request, (Activity) context, 1);
          // The interaction listener is wrapped and set on the ad. In multi-process mode it is
          // also registered through a background task.
          rewardVideoAd.listener = new ListenerWrapper(interactionListener, 8);
          if (SdkSettings.isMultiProcess()) {
            BackgroundExecutor.execute(new RegisterListenerTask(rewardVideoAd));
          }
        }

        if (rewardVideoAd == null) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        }

        // Start the reward video activity for the loaded ad
        PangleRewardAd rewardAd = (PangleRewardAd) adObject;
        if (rewardAd != null) {
          Activity activity = (Activity) context;
          // A finishing activity is dropped, so the launch falls back to the ad's own context and
          // then to SdkContext.get().
          if (activity != null && activity.isFinishing()) {
            SdkLog.logError("TTRewardVideoAdImpl", "showRewardVideoAd error1: activity is finishing");
            activity = null;
          }
          RewardAdData adData = rewardAd.adData;
          if (adData != null && adData.isValid()) {
            boolean express = adData.isExpress();
            MaterialMeta materialMeta = adData.getMaterialMeta();
            // Showing must happen on the main thread. Otherwise a show error is sent and
            // IllegalStateException is thrown.
            if (!ThreadUtils.isMainThread()) {
              AdHelper.sendShowError("showFullScreenVideoAd error2: not main looper", materialMeta);
              SdkLog.logError("TTRewardVideoAdImpl", "showRewardVideoAd error2: not main looper");
              throw new IllegalStateException("Cannot be called in a child thread \u2014\u2014 TTRewardVideoAd.showRewardVideoAd");
            }
            // compareAndSet on the shown flag lets each PangleRewardAd launch once. Later calls on
            // the same object do nothing.
            if (rewardAd.shown.compareAndSet(false, true)) {
              // Video info is required. Without it a materialMeta show error is sent and nothing
              // is launched.
              if (materialMeta != null && materialMeta.getVideoInfo() != null) {
                Context launchContext;
                if (activity == null) {
                  launchContext = rewardAd.context;
                } else {
                  launchContext = activity;
                }
                if (launchContext == null) {
                  launchContext = SdkContext.get();
                }
                Intent intent;
                if (express) {
                  intent = new Intent(launchContext, TTRewardExpressVideoActivity.class);
                } else {
                  int imageMode = materialMeta.getImageMode();
                  // Express ads always use the express activity. Non-express ads use it only for
                  // render type 2 with an image mode other than 5, 6, 19 or 12, so render type 2
                  // with image mode 5 opens TTRewardVideoActivity.
                  if (materialMeta.getRenderType() == 2 && imageMode != 5 && imageMode != 6 && imageMode != 19 && imageMode != 12) {
                    intent = new Intent(launchContext, TTRewardExpressVideoActivity.class);
                  } else {
                    intent = new Intent(launchContext, TTRewardVideoActivity.class);
                  }
                }
                IntentExtras.fill(intent, activity, rewardAd.sceneInfo, adData, rewardAd.extraInfo);
                SlotConfig slotConfig = rewardAd.slot;
                // Media extra, user id and the elapsed-realtime start time from the slot config
                // travel to the launched activity as intent extras.
                intent.putExtra("media_extra", slotConfig.mediaExtra);
                intent.putExtra("user_id", slotConfig.userId);
                intent.putExtra("start_show_time", SystemClock.elapsedRealtime());
                // In single-process mode the listener is moved into the RewardListenerHolder
                // singleton and cleared on the ad. In multi-process mode it stays on the ad that
                // was registered earlier.
                if (!SdkSettings.isMultiProcess()) {
                  RewardListenerHolder.getInstance().listener = rewardAd.listener;
                  rewardAd.listener = null;
                }
                if (launchContext != null) {
                  try {
                    // A non-Activity context gets an extra intent flag before startActivity.
                    // Launch failures are logged and reported as a show error, not rethrown.
                    if (!(launchContext instanceof Activity)) {
                      intent.addFlags(268435456);
                    }
                    launchContext.startActivity(intent);
                  } catch (Throwable e) {
                    SdkLog.logException("TTRewardVideoAdImpl", "show reward video error: ", e);
                    AdHelper.sendShowError("activity start  fail ", materialMeta);
                  }
                }
                // The show report is posted to the main handler after the launch attempt, whether
                // or not the launch succeeded.
                MainHandler.get().post(new ShowReportTask(rewardAd, 5, materialMeta));
              } else {
                AdHelper.sendShowError("materialMeta error ", materialMeta);
              }
            }
          }
        }
      } else {
        if (isFrequencyAllowed()) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        } else {
          handleShowError(showedListener, ErrorCode.REJECT_BY_FREQUENCY);
        }
      }
    }
    case 1 -> {

      final Context context = request.getContext();
      showedListener = request.getAdShowedListener();
      if (isFrequencyAllowed() && isReady() && context instanceof Activity) {

        MaxRewardedAd rewardedAd = (MaxRewardedAd) adObject;
        if (rewardedAd != null) {
          // Show the ad
          rewardedAd.showAd();
          if (showedListener != null) {
            showedListener.onAdShowed();
          }
        }

        if (rewardedAd == null) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        }
      } else {
        if (isFrequencyAllowed()) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        } else {
          handleShowError(showedListener, ErrorCode.REJECT_BY_FREQUENCY);
        }
      }
    }
    case 2 -> {

      showedListener = request.getAdShowedListener();
      // The direct branch is gated on the inherited pending flag rather than isReady.
      // Objects.requireNonNull throws NullPointerException when adObject is null.
      if (pending && isFrequencyAllowed()) {
        final Context context = request.getContext();


        ImaAdRenderer imaAdRenderer = (ImaAdRenderer) adObject;
        if (imaAdRenderer != null) {
          // The renderer gets a ComponentWrapper bound to this adapter and request before the
          // full-screen ad opens.
          imaAdRenderer.pool = new ComponentWrapper(this, 6, request);
        }
        AdHelper.openFullScreenAd(context, Objects.requireNonNull(imaAdRenderer), AdShowParams.Rewarded, getAdUnitId());

        onAdShown(request);
      } else {
        handleShowError(showedListener, ErrorCode.SHOW_ERROR);
      }
    }
    case 3 -> {

      final Context context = request.getContext();

      showedListener = request.getAdShowedListener();
      if (isFrequencyAllowed() && isReady() && context instanceof Activity) {

        RewardedVideoAd rewardedVideoAd = (RewardedVideoAd) adObject;
        // showSuccess is null only when there is no FAN ad object, and that alone triggers
        // SHOW_ERROR. The test-mode log and onAdShown run in either case.
        Boolean showSuccess = rewardedVideoAd != null ? rewardedVideoAd.show() : null;
        showTestModeLog(context);
        onAdShown(request);
        if (showSuccess == null) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        }
      } else {
        if (isFrequencyAllowed()) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        } else {
          handleShowError(showedListener, ErrorCode.REJECT_BY_FREQUENCY);
        }
      }

    }
    default -> {

      final Context context = request.getContext();

      showedListener = request.getAdShowedListener();
      if (isFrequencyAllowed() && isReady() && context instanceof Activity) {

        AdmobRewardedAd rewardedAd = (AdmobRewardedAd) adObject;
        if (rewardedAd != null) {
          // The full-screen callback is attached before show, so the show-time events go to
          // RewardShowCallback with this request and activity.
          rewardedAd.setFullScreenCallback(new RewardShowCallback(this, request, (Activity) context, 2));
        }

        if (rewardedAd != null) {
          rewardedAd.show((Activity) context, new RewardListener(this));
        }

        if (rewardedAd == null) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        }

        // After the show path, an existing callback gets setLoadState(null, false).
        if (callback != null) {
          callback.setLoadState(null, false);
        }
      } else {
        if (isFrequencyAllowed()) {
          handleShowError(showedListener, ErrorCode.SHOW_ERROR);
        } else {
          handleShowError(showedListener, ErrorCode.REJECT_BY_FREQUENCY);
        }
      }
    }
  }
}

  @Override
  public boolean isReady() {
    return switch (type) {
      // The direct type is ready only when the base says so and a renderer is held. Every other
      // type relies on the base check alone.
      case 2 -> super.isReady() && (ImaAdRenderer) adObject != null;
      default -> super.isReady();
    };
  }

  @Override
  public final void destroy() {
    switch (type) {
      // Pangle and direct ads only drop the reference. MAX and FAN first call destroy on their
      // network object, and any other type also just clears adObject.
      case 0, 2:
        adObject = null;
        return;
      case 1:
      MaxRewardedAd rewardedAd = (MaxRewardedAd) adObject;
      if (rewardedAd != null) {
        rewardedAd.destroy();
      }

      adObject = null;
      return;
      case 3:
      RewardedVideoAd rewardedVideoAd = (RewardedVideoAd) adObject;
      if (rewardedVideoAd != null) {
        rewardedVideoAd.destroy();
      }

      adObject = null;
      return;

      default:
        adObject = null;
    }
  }

  @Override
  public final String getPartnerName() {
    // Each type maps to its own partner label through buildPartnerName, and any unlisted type is
    // labelled as AdMob.
    return switch (type) {
      case 0: {
        yield adutils.AdUtils.buildPartnerName("PangleReward");
      }
      case 1: {
        yield adutils.AdUtils.buildPartnerName("MAXReward");
      }
      case 2: {
        yield adutils.AdUtils.buildPartnerName("DirectAdReward");
      }
      case 3: {
        yield adutils.AdUtils.buildPartnerName("FanReward");
      }
      default: {
        yield adutils.AdUtils.buildPartnerName("AdmobReward");
      }
    };
  }
}

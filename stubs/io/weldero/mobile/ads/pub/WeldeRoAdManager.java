// Stand-in for the ad SDK's entry point: there is no ad service, so start-up reports done and every
// load or show answers its caller's listeners with no fill (ErrorCode.NO_AD), on the main thread. Each show is logged with
// its ad unit and screen.
package io.weldero.mobile.ads.pub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;
import io.weldero.mobile.ads.interfaces.InitAdListener;
import io.weldero.mobile.ads.interfaces.WeldeRoAdController;
import io.weldero.mobile.ads.model.ErrorCode;

public final class WeldeRoAdManager {
   private static final WeldeRoAdManager INSTANCE = new WeldeRoAdManager();
   private static final WeldeRoAdController CONTROLLER = new NoFillController();

   private InitAdListener initAdListener;

   private WeldeRoAdManager() {
   }

   public static WeldeRoAdManager getInstance() {
      return INSTANCE;
   }

   public static WeldeRoAdController getAdController() {
      return CONTROLLER;
   }

   public WeldeRoAdManager setInitAdListener(InitAdListener listener) {
      this.initAdListener = listener;
      return this;
   }

   /** Nothing to start: the listener set before is told that start-up is done. */
   public void init(Context context) {
      final InitAdListener listener = this.initAdListener;
      if (listener != null) {
         post(listener::onDone);
      }
   }

   private static void post(Runnable runnable) {
      new Handler(Looper.getMainLooper()).post(runnable);
   }

   private static void noFill(final AdLoaderListener loaderListener, final AdShowedListener showedListener) {
      if (loaderListener == null && showedListener == null) {
         return;
      }
      post(() -> {
         if (loaderListener != null) {
            loaderListener.onError(ErrorCode.NO_AD);
         }
         if (showedListener != null) {
            showedListener.onError(ErrorCode.NO_AD);
         }
      });
   }

   private static final class NoFillController implements WeldeRoAdController {
      @Override
      public void load(Context context, String adUnitId) {
      }

      @Override
      public void load(Context context, String adUnitId, AdLoaderListener listener) {
         noFill(listener, null);
      }

      @Override
      public void load(String adUnitId, AdRequest request) {
         noFill(request.getAdLoaderListener(), null);
      }

      @Override
      public void show(String adUnitId, AdRequest request) {
         Log.i("WeldeRoAdManager", "show " + adUnitId + " on " + request.getContext() + ": no fill");
         noFill(null, request.getAdShowedListener());
      }

      @Override
      public void show(Context context, String adUnitId, ViewGroup container, AdShowedListener listener) {
         Log.i("WeldeRoAdManager", "show " + adUnitId + " on " + context + ": no fill");
         noFill(null, listener);
      }

      @Override
      public void loadAndShow(String adUnitId, AdRequest request) {
         noFill(request.getAdLoaderListener(), request.getAdShowedListener());
      }
   }
}

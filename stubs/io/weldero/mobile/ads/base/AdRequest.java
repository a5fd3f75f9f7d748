// Stand-in for the ad SDK's request API: a plain holder of what the caller set; it loads nothing itself.
package io.weldero.mobile.ads.base;

import android.content.Context;
import android.view.ViewGroup;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

/**
 * One ad request: the context and container it shows in, its listeners and flags. Read-only once
 * built; clone makes a copy with other listeners.
 */
public class AdRequest {
   private final Context context;
   private final ViewGroup view;
   private final AdLoaderListener adLoaderListener;
   private final AdShowedListener adShowedListener;
   private final boolean isAllowLoadNext;
   private final boolean isImpression;
   private final RequestType requestType;
   private boolean impressionTracked;

   public AdRequest(Builder builder) {
      this.context = builder.getContext();
      this.view = builder.getView();
      this.adLoaderListener = builder.getAdLoaderListener();
      this.adShowedListener = builder.getAdShowedListener();
      this.isAllowLoadNext = builder.isAllowLoadNext();
      this.isImpression = builder.isImpression();
      this.requestType = RequestType.SINGLE;
   }

   /** The builder filled with this request's values, for subclasses and clone. */
   protected Builder fill(Builder builder, AdLoaderListener loaderListener, AdShowedListener showedListener) {
      builder.withView(this.view);
      builder.adLoaderListener(loaderListener);
      // A null showed listener keeps this request's own one.
      builder.adShowedListener(showedListener != null ? showedListener : this.adShowedListener);
      builder.isAllowLoadNext(this.isAllowLoadNext);
      builder.isImpression(this.isImpression);
      return builder;
   }

   /** A copy of this request that reports to the given listeners. */
   public AdRequest clone(AdLoaderListener loaderListener, AdShowedListener showedListener) {
      return fill(new Builder(this.context), loaderListener, showedListener).build();
   }

   public final AdRequest clone(AdLoaderListener loaderListener) {
      return clone(loaderListener, null);
   }

   public final Context getContext() {
      return this.context;
   }

   public final ViewGroup getView() {
      return this.view;
   }

   public final AdLoaderListener getAdLoaderListener() {
      return this.adLoaderListener;
   }

   public final AdShowedListener getAdShowedListener() {
      return this.adShowedListener;
   }

   public final boolean isAllowLoadNext() {
      return this.isAllowLoadNext;
   }

   public final boolean isImpression() {
      return this.isImpression;
   }

   /** True until the first show of this request has tracked its impression. */
   public final boolean getImpression$lib_ads_release() {
      return this.isImpression && !this.impressionTracked;
   }

   public final void updateImpression$lib_ads_release() {
      this.impressionTracked = true;
   }

   public final RequestType getRequestType() {
      return this.requestType;
   }

   public enum RequestType {
      SINGLE,
      MULTIPLE
   }

   public static class Builder {
      private final Context context;
      private ViewGroup view;
      private AdLoaderListener adLoaderListener;
      private AdShowedListener adShowedListener;
      private boolean isAllowLoadNext = true;
      private boolean isImpression;

      public Builder(Context context) {
         this.context = context;
      }

      public final Context getContext() {
         return this.context;
      }

      public final ViewGroup getView() {
         return this.view;
      }

      public final AdLoaderListener getAdLoaderListener() {
         return this.adLoaderListener;
      }

      public final AdShowedListener getAdShowedListener() {
         return this.adShowedListener;
      }

      public final boolean isAllowLoadNext() {
         return this.isAllowLoadNext;
      }

      public final boolean isImpression() {
         return this.isImpression;
      }

      public Builder withView(ViewGroup view) {
         this.view = view;
         return this;
      }

      public Builder adLoaderListener(AdLoaderListener listener) {
         this.adLoaderListener = listener;
         return this;
      }

      public Builder adShowedListener(AdShowedListener listener) {
         this.adShowedListener = listener;
         return this;
      }

      public Builder isAllowLoadNext(boolean allowLoadNext) {
         this.isAllowLoadNext = allowLoadNext;
         return this;
      }

      public Builder isImpression(boolean impression) {
         this.isImpression = impression;
         return this;
      }

      public AdRequest build() {
         return new AdRequest(this);
      }
   }
}

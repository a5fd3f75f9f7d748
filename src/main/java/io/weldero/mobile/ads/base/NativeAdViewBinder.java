/*
 * Holds an immutable set of resource ids for native ad rendering. They name the layout to inflate
 * and the child views for title, body, advertiser, icon, media, call-to-action and social context,
 * plus an optional loading view. Instances come from Builder, which requires the layout id and
 * leaves every other id at -1 until its setter is called. build goes through the public
 * constructor whose last argument is ignored, and every constructor ends in the private one that
 * assigns the fields.
 */
package io.weldero.mobile.ads.base;

import android.view.View;

import androidx.annotation.Keep;

import mc.e_2;

@Keep
public final class NativeAdViewBinder {
   /**
    * Each view id is -1 when its Builder setter was never called, while layoutId is always
    * supplied.
    */
   private final int   adSocialContextId;
   private final int   advertiserTextViewId;
   private final int   bodyTextViewId;
   private final int   callToActionButtonId;
   private final int   iconImageViewId;
   private final int   layoutId;
   /**
    * May be null: Builder leaves it null unless setLoadingView is called, and the masked
    * constructor nulls it when bit 256 is set.
    */
   private final View  loadingView;
   private final int   mediaContentViewGroupId;
   private final int   titleTextViewId;

   public NativeAdViewBinder(
      int layoutId, int titleTextViewId, int bodyTextViewId, int advertiserTextViewId, int iconImageViewId,
      int mediaContentViewGroupId, int callToActionButtonId, int adSocialContextId, View loadingView, e_2 marker
   ) {
      // The marker argument is dropped, and the loading view is passed on unchanged.
      this(layoutId, titleTextViewId, bodyTextViewId, advertiserTextViewId, iconImageViewId, mediaContentViewGroupId,
            callToActionButtonId, adSocialContextId, loadingView);
   }

   public final int getAdSocialContextId() {
      return this.adSocialContextId;
   }

   public final int getAdvertiserTextViewId() {
      return this.advertiserTextViewId;
   }

   public final int getBodyTextViewId() {
      return this.bodyTextViewId;
   }

   public final int getCallToActionButtonId() {
      return this.callToActionButtonId;
   }

   public final int getIconImageViewId() {
      return this.iconImageViewId;
   }

   public final int getLayoutId() {
      return this.layoutId;
   }

   public final View getLoadingView() {
      return this.loadingView;
   }

   public final int getMediaContentViewGroupId() {
      return this.mediaContentViewGroupId;
   }

   public final int getTitleTextViewId() {
      return this.titleTextViewId;
   }

   private NativeAdViewBinder(
      int layoutId, int titleTextViewId, int bodyTextViewId, int advertiserTextViewId, int iconImageViewId,
      int mediaContentViewGroupId, int callToActionButtonId, int adSocialContextId, View loadingView
   ) {
      this.layoutId = layoutId;
      this.titleTextViewId = titleTextViewId;
      this.bodyTextViewId = bodyTextViewId;
      this.advertiserTextViewId = advertiserTextViewId;
      this.iconImageViewId = iconImageViewId;
      this.mediaContentViewGroupId = mediaContentViewGroupId;
      this.callToActionButtonId = callToActionButtonId;
      this.adSocialContextId = adSocialContextId;
      this.loadingView = loadingView;
   }

   // Bit 8 of the mask drops the loading view.
   public NativeAdViewBinder(
      int layoutId, int titleTextViewId, int bodyTextViewId, int advertiserTextViewId, int iconImageViewId,
      int mediaContentViewGroupId, int callToActionButtonId, int adSocialContextId, View loadingView, int mask,
      e_2 marker
   ) {
      // A mask of 256 or 257 drops the loading view, while 0 or 255 keeps it.
      this(layoutId, titleTextViewId, bodyTextViewId, advertiserTextViewId, iconImageViewId, mediaContentViewGroupId,
            callToActionButtonId, adSocialContextId, (mask & 256) != 0 ? null : loadingView);
   }

   /**
    * Mutable collector whose setters return this for chaining. Setting an id twice keeps the last
    * value, and no id is checked against the layout.
    */
   @Keep
   public static final class Builder {
      private int adSocialContextId;
      private int advertiserTextViewId;
      private int bodyTextViewId;
      private int callToActionButtonId;
      private int iconImageViewId;
      private final int layoutId;
      private View loadingView;
      private int mediaContentViewGroupId;
      private int titleTextViewId;

      public Builder(int layoutId) {
         this.layoutId = layoutId;
         // The byte -1 widens to int -1, the same unset value the other ids get.
         byte unsetId = -1;
         this.titleTextViewId = -1;
         this.bodyTextViewId = -1;
         this.advertiserTextViewId = -1;
         this.iconImageViewId = -1;
         this.mediaContentViewGroupId = -1;
         this.callToActionButtonId = -1;
         this.adSocialContextId = unsetId;
      }

      /**
       * Passes null as the marker, so the loading view is kept as set. Each build copies the
       * builder's current values, so the builder can be changed and built again without affecting
       * earlier binders.
       */
      public final NativeAdViewBinder build() {
         int layoutId = this.layoutId;
         int titleTextViewId = this.titleTextViewId;
         int bodyTextViewId = this.bodyTextViewId;
         int advertiserTextViewId = this.advertiserTextViewId;
         int iconImageViewId = this.iconImageViewId;
         int mediaContentViewGroupId = this.mediaContentViewGroupId;
         int callToActionButtonId = this.callToActionButtonId;
         int adSocialContextId = this.adSocialContextId;
         View loadingView = this.loadingView;
         return new NativeAdViewBinder(layoutId, titleTextViewId, bodyTextViewId, advertiserTextViewId,
               iconImageViewId, mediaContentViewGroupId, callToActionButtonId, adSocialContextId, loadingView, null);
      }

      public final Builder setAdvertiserTextViewId(int advertiserTextViewId) {
         this.advertiserTextViewId = advertiserTextViewId;
         return this;
      }

      public final Builder setBodyTextViewId(int bodyTextViewId) {
         this.bodyTextViewId = bodyTextViewId;
         return this;
      }

      public final Builder setCallToActionButtonId(int callToActionButtonId) {
         this.callToActionButtonId = callToActionButtonId;
         return this;
      }

      public final Builder setIconImageViewId(int iconImageViewId) {
         this.iconImageViewId = iconImageViewId;
         return this;
      }

      public final Builder setLoadingView(View view) {
         // Stores the View itself, so every binder built afterwards refers to this same view
         // object.
         this.loadingView = view;
         return this;
      }

      public final Builder setMediaContentViewGroupId(int mediaContentViewGroupId) {
         this.mediaContentViewGroupId = mediaContentViewGroupId;
         return this;
      }

      public final Builder setSocialContextId(int adSocialContextId) {
         this.adSocialContextId = adSocialContextId;
         return this;
      }

      public final Builder setTitleTextViewId(int titleTextViewId) {
         this.titleTextViewId = titleTextViewId;
         return this;
      }
   }
}

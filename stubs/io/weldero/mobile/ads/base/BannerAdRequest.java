// Stand-in for the ad SDK's request API: a banner request, holding its size tag and colours.
package io.weldero.mobile.ads.base;

import android.content.Context;
import android.view.ViewGroup;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

public final class BannerAdRequest extends AdRequest {
   private final AdTag tag;
   private final int colorCTA;
   private final int backgroundResource;

   public BannerAdRequest(Builder builder) {
      super(builder);
      this.tag = builder.tag;
      this.colorCTA = builder.colorCTA;
      this.backgroundResource = builder.backgroundResource;
   }

   @Override
   public AdRequest clone(AdLoaderListener loaderListener, AdShowedListener showedListener) {
      Builder builder = new Builder(getContext()).tag(this.tag).colorCTA(this.colorCTA)
            .backgroundResource(this.backgroundResource);
      return fill(builder, loaderListener, showedListener).build();
   }

   public final AdTag getTag() {
      return this.tag;
   }

   public final int getColorCTA() {
      return this.colorCTA;
   }

   public final int getBackgroundResource() {
      return this.backgroundResource;
   }

   public enum AdTag {
      Small,
      Medium,
      Big,
      MediumCollapsible,
      BigCollapsible,
      MAX2,
      VIDEO
   }

   public static final class Builder extends AdRequest.Builder {
      private AdTag tag = AdTag.Small;
      private int colorCTA = -1;
      private int backgroundResource = -1;

      public Builder(Context context) {
         super(context);
      }

      public Builder tag(AdTag tag) {
         this.tag = tag;
         return this;
      }

      public Builder colorCTA(int colorCTA) {
         this.colorCTA = colorCTA;
         return this;
      }

      public Builder backgroundResource(int backgroundResource) {
         this.backgroundResource = backgroundResource;
         return this;
      }

      @Override
      public Builder withView(ViewGroup view) {
         super.withView(view);
         return this;
      }

      @Override
      public Builder adLoaderListener(AdLoaderListener listener) {
         super.adLoaderListener(listener);
         return this;
      }

      @Override
      public Builder adShowedListener(AdShowedListener listener) {
         super.adShowedListener(listener);
         return this;
      }

      @Override
      public Builder isAllowLoadNext(boolean allowLoadNext) {
         super.isAllowLoadNext(allowLoadNext);
         return this;
      }

      @Override
      public Builder isImpression(boolean impression) {
         super.isImpression(impression);
         return this;
      }

      @Override
      public BannerAdRequest build() {
         return new BannerAdRequest(this);
      }
   }
}

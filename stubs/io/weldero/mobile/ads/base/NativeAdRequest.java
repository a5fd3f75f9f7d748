// Stand-in for the ad SDK's request API: a native ad request, holding its size, colours and view binder.
package io.weldero.mobile.ads.base;

import android.content.Context;
import android.view.ViewGroup;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

public final class NativeAdRequest extends AdRequest {
   private final Type sizeType;
   private final int colorCTA;
   private final int backgroundResource;
   private final NativeAdViewBinder nativeAdViewBinder;

   public NativeAdRequest(Builder builder) {
      super(builder);
      this.sizeType = builder.sizeType;
      this.colorCTA = builder.colorCTA;
      this.backgroundResource = builder.backgroundResource;
      this.nativeAdViewBinder = builder.nativeAdViewBinder;
   }

   @Override
   public AdRequest clone(AdLoaderListener loaderListener, AdShowedListener showedListener) {
      Builder builder = new Builder(getContext()).sizeType(this.sizeType).colorCTA(this.colorCTA)
            .backgroundResource(this.backgroundResource).nativeAdViewBinder(this.nativeAdViewBinder);
      return fill(builder, loaderListener, showedListener).build();
   }

   public final Type getSizeType() {
      return this.sizeType;
   }

   public final int getColorCTA() {
      return this.colorCTA;
   }

   public final int getBackgroundResource() {
      return this.backgroundResource;
   }

   public final NativeAdViewBinder getNativeAdViewBinder() {
      return this.nativeAdViewBinder;
   }

   /** Custom lays the ad out with the request's NativeAdViewBinder. */
   public enum Type {
      Small,
      Medium,
      Big,
      Custom
   }

   public static final class Builder extends AdRequest.Builder {
      private Type sizeType = Type.Medium;
      private int colorCTA = -1;
      private int backgroundResource = -1;
      private NativeAdViewBinder nativeAdViewBinder;

      public Builder(Context context) {
         super(context);
      }

      public Builder sizeType(Type sizeType) {
         this.sizeType = sizeType;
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

      public Builder nativeAdViewBinder(NativeAdViewBinder binder) {
         this.nativeAdViewBinder = binder;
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
      public NativeAdRequest build() {
         return new NativeAdRequest(this);
      }
   }
}

/*
 * Extends AdRequest for VAST video ads with a CTA color, a cache flag and cache time, a stream
 * type, and optional ExoPlayer or MediaPlayer instances. Values are fixed at construction from a
 * VastRequest.Builder. That builder extends AdRequest.Builder and overrides its chaining setters
 * to return the VAST builder type. clone rebuilds a request through a new Builder, copying these
 * options and the base view, load-next and impression flags while swapping in new listeners.
 */
package io.weldero.mobile.ads.base;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import io.weldero.mobile.ads.interfaces.AdLoaderListener;
import io.weldero.mobile.ads.interfaces.AdShowedListener;

import com.google.android.exoplayer2.ExoPlayer;

@Keep
public final class VastRequest extends AdRequest {
   /**
    * -1 when the builder's colorCTA setter was never called.
    */
   private final int colorCTA;
   private final ExoPlayer exoPlayer;
   private final boolean isAllowCache;
   private final MediaPlayer mediaPlayer;
   private final int timeCache;
   private final Type type;

   public VastRequest(VastRequest.Builder builder) {
      super(builder);
      // The base fields are set by the AdRequest constructor first, and the VAST fields are then
      // read from the same builder. Later builder changes do not reach this request.
      this.colorCTA = builder.getColorCTA();
      this.isAllowCache = builder.isAllowCache();
      this.timeCache = builder.getTimeCache();
      this.type = builder.getType();
      this.mediaPlayer = builder.getMediaPlayer();
      this.exoPlayer = builder.getExoPlayer();
   }

   @Override
   public AdRequest clone(AdLoaderListener loaderListener, AdShowedListener showedListener) {
      Context context = this.getContext();
      int color = this.colorCTA;
      // Starts from the context only, and every other option is copied explicitly below. A field
      // added to AdRequest or VastRequest must also be copied here, or the clone gets the builder
      // default.
      Builder builder = (new Builder(context)).colorCTA(color);
      ViewGroup view = this.getView();
      builder = builder.withView(view);
      ExoPlayer player = this.exoPlayer;
      builder = builder.withExoPlayer(player);
      MediaPlayer media = this.mediaPlayer;
      builder = builder.withMedia(media);
      Type adType = this.type;
      builder = builder.withType(adType);
      builder = builder.adLoaderListener(loaderListener);
      AdShowedListener listener;
      if (showedListener != null) {
         listener = showedListener;
      } else {
         listener = this.getAdShowedListener();
      }

      builder = builder.adShowedListener(listener);
      builder = builder.isAllowLoadNext(this.isAllowLoadNext());
      boolean allowCache = this.isAllowCache;
      builder = builder.isAllowCache(allowCache);
      builder = builder.isImpression(this.isImpression());
      int cacheTime = this.timeCache;
      builder = builder.timeCache(cacheTime);
      return builder.build();
   }

   public final int getColorCTA() {
      return this.colorCTA;
   }

   public final ExoPlayer getExoPlayer() {
      return this.exoPlayer;
   }

   public final MediaPlayer getMediaPlayer() {
      return this.mediaPlayer;
   }

   public final int getTimeCache() {
      return this.timeCache;
   }

   public final Type getType() {
      return this.type;
   }

   public final boolean isAllowCache() {
      return this.isAllowCache;
   }

   @Keep
   public static final class Builder extends io.weldero.mobile.ads.base.AdRequest.Builder {
      /**
       * Defaults are colorCTA -1, timeCache 10, isAllowCache false and no players, with type set
       * to OUT_STREAM in the constructor.
       */
      private int colorCTA = -1;
      private ExoPlayer exoPlayer;
      private boolean isAllowCache;
      private MediaPlayer mediaPlayer;
      private int timeCache = 10;
      private Type type;

      public Builder(Context context) {
         super(context);
         this.type = Type.OUT_STREAM;
      }

      public final VastRequest.Builder colorCTA(int colorCTA) {
         this.colorCTA = colorCTA;
         return this;
      }

      public final int getColorCTA() {
         return this.colorCTA;
      }

      public final ExoPlayer getExoPlayer() {
         return this.exoPlayer;
      }

      public final MediaPlayer getMediaPlayer() {
         return this.mediaPlayer;
      }

      public final int getTimeCache() {
         return this.timeCache;
      }

      public final Type getType() {
         return this.type;
      }

      public final boolean isAllowCache() {
         return this.isAllowCache;
      }

      public final VastRequest.Builder timeCache(int timeCache) {
         this.timeCache = timeCache;
         return this;
      }

      public final VastRequest.Builder withExoPlayer(ExoPlayer exoPlayer) {
         this.exoPlayer = exoPlayer;
         return this;
      }

      public final VastRequest.Builder withMedia(MediaPlayer mediaPlayer) {
         this.mediaPlayer = mediaPlayer;
         return this;
      }

      public final VastRequest.Builder withType(Type type) {
         this.type = type;
         return this;
      }

      @Override
      public VastRequest.Builder adLoaderListener(AdLoaderListener listener) {
         // This and the other base-setter overrides call the AdRequest.Builder setter and return
         // this as VastRequest.Builder. Chains can then mix base and VAST setters without casts.
         super.adLoaderListener(listener);
         return this;
      }

      @Override
      public VastRequest.Builder adShowedListener(AdShowedListener listener) {
         super.adShowedListener(listener);
         return this;
      }

      @Override
      public VastRequest build() {
         // Covariant override, so build() on this builder returns a VastRequest.
         return new VastRequest(this);
      }

      public final VastRequest.Builder isAllowCache(boolean isAllowCache) {
         this.isAllowCache = isAllowCache;
         return this;
      }

      @Override
      public VastRequest.Builder isAllowLoadNext(boolean allowLoadNext) {
         super.isAllowLoadNext(allowLoadNext);
         return this;
      }

      @Override
      public VastRequest.Builder isImpression(boolean impression) {
         super.isImpression(impression);
         return this;
      }

      @Override
      public VastRequest.Builder withView(ViewGroup group) {
         super.withView(group);
         return this;
      }
   }

   @Keep
   public static enum Type {
      IN_STREAM,
      OUT_STREAM;

      /**
       * Kotlin's entries list is built once from values() when the enum class is initialised.
       */
      private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

      public static kotlin.enums.EnumEntries getEntries() {
         return entries;
      }
   }
}

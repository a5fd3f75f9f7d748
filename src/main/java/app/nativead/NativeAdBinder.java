/*
 * Fills an ad layout's views from one NativeAdData, using the owner's ad unit id and the request's
 * size type to choose what is shown. Text and images are written only when the unit id differs
 * from "1233/99228313581". The CTA click listener is attached for every unit. The media area gets
 * an IMA video loader, a loaded image, or a fixed drawable.
 */
package app.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;

import adutils.AdUtils;
import adview.AdContainerView;
import ObneTro.RecorderMediaTask;
import ads.nativeui.ActionClickListener;
import ads.nativeui.ImaAdsLoadedListener;

import io.weldero.mobile.ads.base.AdRequest;
import io.weldero.mobile.ads.base.NativeAdRequest;

public final class NativeAdBinder {
    public ViewGroup container;
    public final Context context;
    public final NativeAdData data;
    public final NativeAdView2 owner;

    /**
     * The owner supplies the ad unit id and the ImaSdkFactory, and data supplies every string that
     * gets bound.
     */
    public NativeAdBinder(NativeAdView2 owner, Context context, NativeAdData data) {
        this.owner = owner;
        this.context = context;
        this.data = data;
    }

    /**
     * view must be a ViewGroup when the size type is Custom, because it is cast before the loading
     * image is added. The media branch decides what goes into mediaContainer, and only the video
     * path defers that to ImaAdsLoadedListener.
     */
    public final void bindViews(View view, TextView titleView, TextView descriptionView, ImageView logoView, TextView ctaView, ViewGroup mediaContainer, AdRequest adRequest) {
        Context context = this.context;
        // Custom sizes get a 12 by 12 pixel loading image appended to the root view, next to
        // whatever the layout already contains.
        if (AdUtils.getSizeType(adRequest) == NativeAdRequest.Type.Custom) {
            ImageView imageView2 = new ImageView(context);
            imageView2.setImageResource(weldero.io.irecorder.R.drawable.loading_screen_peppy);
            imageView2.setLayoutParams(new ViewGroup.LayoutParams(12, 12));
            ((ViewGroup) view).addView(imageView2);
        }
        NativeAdData nativeAdData = this.data;
        String title = nativeAdData.title;
        NativeAdView2 owner = this.owner;
        // For this one unit id the title, description, logo and CTA text are all left as the
        // layout defines them.
        if (!Objects.equals(owner.getAdUnitId(), "1233/99228313581")) {
            titleView.setText(title);
        }
        String description = nativeAdData.description;
        if (!Objects.equals(owner.getAdUnitId(), "1233/99228313581")) {
            descriptionView.setText(description);
        }
        String logo = nativeAdData.logo;
        if (!Objects.equals(owner.getAdUnitId(), "1233/99228313581")) {
            // The logo string goes to RecorderMediaTask, which runs against logoView outside this
            // method.
            new RecorderMediaTask(logoView).execute(logo);
        }
        String cta = nativeAdData.cta;
        if (!Objects.equals(owner.getAdUnitId(), "1233/99228313581")) {
            ctaView.setText(cta);
        }
        String link = nativeAdData.link;
        // The link listener is attached for every unit id, so the CTA stays clickable even when
        // its text was not set.
        ctaView.setOnClickListener(new ActionClickListener(this, 2, link));
        if (!Objects.equals(owner.getAdUnitId(), "1233/99228313581")) {
            // Media is bound only for types other than Small and Medium, so Big and Custom get it
            // and the smaller sizes leave mediaContainer untouched.
            if (AdUtils.getSizeType(adRequest) != NativeAdRequest.Type.Small && AdUtils.getSizeType(adRequest) != NativeAdRequest.Type.Medium) {
                String content = nativeAdData.content;
                if (nativeAdData.video) {
                    // The AdContainerView fills its parent (-1 is MATCH_PARENT) and serves as both
                    // the IMA ad container and the view handed to the loaded listener.
                    AdContainerView adContainerView = new AdContainerView(context);
                    adContainerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    AdDisplayContainer createAdDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainerView.getContainerAd(), adContainerView);
                    ImaSdkFactory imaSdkFactory = owner.getImaSdkFactory();
                    AdsLoader createAdsLoader = imaSdkFactory.createAdsLoader(context, imaSdkFactory.createImaSdkSettings(), createAdDisplayContainer);
                    // The listener receives both adContainerView and mediaContainer, because this
                    // method never adds the video view to mediaContainer.
                    createAdsLoader.addAdsLoadedListener(new ImaAdsLoadedListener(adContainerView, mediaContainer, 2));
                    AdsRequest createAdsRequest = imaSdkFactory.createAdsRequest();
                    // The content is either an ad tag URL or an inline ad response
                    if (URLUtil.isValidUrl(content)) {
                        createAdsRequest.setAdTagUrl(content);
                    } else {
                        createAdsRequest.setAdsResponse(content);
                    }
                    createAdsLoader.requestAds(createAdsRequest);
                } else {
                    // For a non-video ad, content is treated as an image source and loaded into a
                    // full-size ImageView inside mediaContainer.
                    ImageView imageView4 = new ImageView(context);
                    imageView4.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    mediaContainer.addView(imageView4);
                    new RecorderMediaTask(imageView4).execute(content);
                }
            }
        } else {
            // For the special unit id a fixed drawable fills mediaContainer whatever the size
            // type, so even Small and Medium get a media image here.
            ImageView imageView3 = new ImageView(context);
            imageView3.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            imageView3.setImageResource(weldero.io.irecorder.R.drawable.jack_server);
            mediaContainer.addView(imageView3);
        }
    }
}

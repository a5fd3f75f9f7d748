/*
 * Packs a target object, an integer selector and one argument into a Runnable so that many
 * different deferred two-value calls can share one class. When run, it casts the target and
 * argument to the types that the selected case expects and passes them to one static method. All
 * three fields are final and set once in the constructor, and nothing is checked at construction.
 * A target or argument that does not match its selector therefore throws ClassCastException only
 * when run() executes, not when the object is built.
 */
package com.applovin.impl.sdk.a;

import android.adservices.topics.GetTopicsRequest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.aa_2;
import com.applovin.impl.sdk.ad_2;
import com.applovin.impl.sdk.ae;
import com.applovin.impl.sdk.m_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener;
import com.applovin.impl.sdk.o_2;
import com.applovin.impl.sdk.p_2;
import com.applovin.impl.sdk.u_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.sdk.utils.t_2;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.mediation.adapters.NimbusMediationAdapter;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import java.lang.ref.WeakReference;
import java.util.List;

import uri.UriReceiver;

public final class j implements Runnable
{
    /**
     * Argument passed as the second parameter of the chosen call. Casting null never throws in
     * Java, so a null argument reaches the helper unchanged.
     */
    public final Object d;
    /**
     * Target passed as the first parameter. In the default case it is dereferenced directly, so a
     * null target there throws NullPointerException.
     */
    public final Object c;
    /**
     * Selector that picks the case in run(); values 0 to 28 have their own calls and every other
     * value goes to the default.
     */
    public final int b_3;

    /**
     * The parameter order (target, selector, argument) differs from the field order. Callers must
     * pass the target type that matches the selector.
     */
    public j(Object target, int selector, Object argument)
    {
        this.b_3 = selector;
        this.c = target;
        this.d = argument;
    }

    /**
     * Each case returns right after its single call, so one run() makes exactly one call. Running
     * the same instance again repeats that call with the same values.
     */
    @Override
    public final void run()
    {
        // Each selector value forwards the stored target and argument to a different static helper
        switch (b_3)
        {
            // For example, new j(x, 0, webView) runs b.c(x, webView), with x cast to b.
            case 0:
                b.c((b) c, (WebView) d);
                return;
            case 1:
                b.e((b) c, (String) d);
                return;
            case 2:
                aa_2.c((aa_2) c, (GetTopicsRequest) d);
                return;
            case 3:
                aa_2.a((aa_2) c, (List) d);
                return;
            case 4:
                aa_2.e((aa_2) c, (String) d);
                return;
            case 5:
                ad_2.a((ad_2) c, (WeakReference) d);
                return;
            case 6:
                ae.b((ae) c, (WebView) d);
                return;
            case 7:
                ae.c((ae) c, (String) d);
                return;
            case 8:
                com.applovin.impl.sdk.j.a((com.applovin.impl.sdk.j) c, (View) d);
                return;
            case 9:
                m_2.d((m_2) c, (String) d);
                return;
            case 10:
                m_2.c((m_2) c, (Activity) d);
                return;
            case 11:
                com.applovin.impl.sdk.nativeAd.e_2.c((com.applovin.impl.sdk.nativeAd.e_2) c, (AppLovinNativeAdImpl) d);
                return;
            case 12:
                o_2.b((o_2) c, (AppLovinBidTokenCollectionListener) d);
                return;
            case 13:
                p_2.a((p_2) c, (AppLovinBidTokenCollectionListener) d);
                return;
            case 14:
                // The argument must be a boxed Long; an Integer stored here would throw
                // ClassCastException at the cast.
                u_2.b((u_2) c, (Long) d);
                return;
            case 15:
                // Unlike most cases, the target here is an ImageView rather than an instance of
                // the helper's own class.
                ImageViewUtils.b((ImageView) c, (Bitmap) d);
                return;
            case 16:
                com.applovin.impl.sdk.utils.f_2.a((com.applovin.impl.sdk.utils.f_2) c, (Runnable) d);
                return;
            case 17:
                // Cases 17 to 22 all call the same utility class, each with a different listener
                // type as the target.
                com.applovin.impl.sdk.utils.l_2.w((AppLovinAdClickListener) c, (AppLovinAd) d);
                return;
            case 18:
                com.applovin.impl.sdk.utils.l_2.y((AppLovinPostbackListener) c, (String) d);
                return;
            case 19:
                com.applovin.impl.sdk.utils.l_2.u((AppLovinAdDisplayListener) c, (String) d);
                return;
            case 20:
                com.applovin.impl.sdk.utils.l_2.N((AppLovinNativeAdEventListener) c, (AppLovinNativeAd) d);
                return;
            case 21:
                com.applovin.impl.sdk.utils.l_2.G((AppLovinNativeAdLoadListener) c, (AppLovinError) d);
                return;
            case 22:
                com.applovin.impl.sdk.utils.l_2.v((AppLovinAdVideoPlaybackListener) c, (AppLovinAd) d);
                return;
            case 23:
                // The target here is a Context, so any Context subclass such as an Activity passes
                // the cast.
                t_2.a((Context) c, (String) d);
                return;
            case 24:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) c, (AppLovinAd) d);
                return;
            case 25:
                NimbusMediationAdapter.NimbusAdapterAdViewListener.a((NimbusMediationAdapter.NimbusAdapterAdViewListener) c, (AppLovinAd) d);
                return;
            case 26:
                BiddingBaseManager.a((BiddingBaseManager) c, (String) d);
                return;
            case 27:
                ShowOperationState.b((ShowOperationState) c, (String) d);
                return;
            case 28:
                ShowOperationState.d((ShowOperationState) c, (UnityAds.UnityAdsShowCompletionState) d);
                return;
            // Any selector outside 0 to 28, including negatives, lands here. The pending flag is
            // cleared before receive is called, so receive and anything it triggers already see it
            // as false.
            default:
                ((UriReceiver) c).pending = false;
                ((UriReceiver) c).receive((Uri) d);
        }

    }
}

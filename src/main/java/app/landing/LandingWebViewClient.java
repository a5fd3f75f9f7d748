/*
 * Lets the landing page's WebView load resources from a ResourceCache keyed by the activity's
 * string M, counting activity in the activity's atomic counters. O counts lookups, P counts cache
 * hits returned, and Q counts results with status 2. When M is empty, on a miss, or when any error
 * is thrown, loading falls back to the base client's shouldInterceptRequest.
 */
package app.landing;

import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.google.android.gms.internal.measurement.J1_2;

import ad.util2.LandingReporter;
import app.template.CacheResult;
import app.util3.LandingConfig;
import cache.ResourceCache;
import cache.ResourceCacheHolder;
import core.AdLog;
import web.BaseWebViewClient;

public final class LandingWebViewClient extends BaseWebViewClient {
    public final TTVideoLandingPageLink2Activity activity;

    /**
     * The first activity is kept for cache state, while the separately passed context goes to the
     * base client.
     */
    public LandingWebViewClient(TTVideoLandingPageLink2Activity activity, TTVideoLandingPageLink2Activity context, LandingConfig config, LandingReporter reporter) {
        super(context, config, reporter, true);
        this.activity = activity;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        try {
            TTVideoLandingPageLink2Activity activity = this.activity;
            // An empty or null key turns caching off entirely, and no counter is touched.
            if (TextUtils.isEmpty(activity.M)) {
                return super.shouldInterceptRequest(view, url);
            }

            // O is incremented before the lookup, so misses and lookups that throw are counted
            // too.
            activity.O.incrementAndGet();
            ResourceCache cache = ResourceCacheHolder.instance;
            J1_2 resources = activity.N;
            String cacheKey = activity.M;
            CacheResult result = cache.lookup(resources, cacheKey, url);
            // A result with a null response is not a hit: it may still count in Q, then falls
            // through to normal loading.
            if (result != null) {
                WebResourceResponse response = result.response;
                if (response != null) {
                    activity.P.incrementAndGet();
                    return response;
                }
            }

            if (result != null && result.status == 2) {
                activity.Q.incrementAndGet();
            }
        } catch (Throwable error) {
            AdLog.error("TTVideoLandingPage", "shouldInterceptRequest url error", error);
        }

        return super.shouldInterceptRequest(view, url);
    }
}

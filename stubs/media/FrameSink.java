// Stand-in for the ads SDK's search-banner loader: the request, its ad signals and the WebView to load into.
package media;

import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.Future;

import ads.BannerBinding;
import com.google.android.gms.internal.ads.o4_2;

public class FrameSink extends DensityResult {
    public Future<?> future;
    public o4_2 adData;
    public BannerBinding binding = new BannerBinding();
    public Context context;
    public WebView webView;

    /** Base of the banner URL; there is no ad server in this build. */
    public String baseUrl() {
        return "";
    }
}

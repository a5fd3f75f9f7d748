// Stand-in for the ad SDK's UI helpers: sizes from the display metrics, visibility and the ad web view's settings.
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import app.material.MaterialMeta;
import web.AdWebView;

public class UiUtils {
    /** Render mode 1 draws the web view in software; any other mode keeps hardware drawing. */
    public static void applyRenderMode(AdWebView webView, int renderMode) {
        if (webView != null && renderMode == 1) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public static int dipToPixels(Activity activity, float dip) {
        return dipToPixels((Context) activity, dip);
    }

    public static int dipToPixels(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int pxToDip(Activity activity, float px) {
        return (int) (px / activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's width and height in pixels, as Integers. */
    public static Pair getScreenSize(Object context) {
        DisplayMetrics metrics = ((Context) context).getResources().getDisplayMetrics();
        return new Pair<>(metrics.widthPixels, metrics.heightPixels);
    }

    public static float getStatusBarHeight() {
        return SdkUtils.getStatusBarHeight();
    }

    /** True unless the activity's window is full screen. */
    public static boolean isStatusBarShown(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    /** The web view's own user agent ("" without a web view); the version is not added here. */
    public static String getUserAgent(Object webView, int sdkVersion) {
        String agent = webView instanceof WebView ? ((WebView) webView).getSettings().getUserAgentString() : null;
        return agent == null ? "" : agent;
    }

    /** Opens the URL in a browser; an empty URL opens nothing. */
    public static void openLandingPage(Activity activity, String url, String tag, MaterialMeta meta) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
    }

    public static void setViewVisibility(int visibility, View view) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}

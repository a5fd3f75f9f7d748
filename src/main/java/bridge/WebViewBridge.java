package bridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import app.material.MaterialMeta;

/**
 * The bridge between an ad page's web view and the app: it is told about downloads the page
 * starts and opens the ad's store page. Ad clicks themselves are not served here.
 */
public class WebViewBridge {
    public static final Object LOCK = new Object();
    /** Whether the Play Store app is installed; null until the init task has looked. */
    public static Boolean hasGooglePlay;
    public final Activity activity;
    public WebView webView;
    public int downloadCount;

    public WebViewBridge(Activity activity) {
        this.activity = activity;
    }

    /** A bridge for one ad's click; the context is the activity when it is one. */
    public WebViewBridge(Context context, MaterialMeta material, String tag) {
        this(context instanceof Activity ? (Activity) context : null);
    }

    /** Counts a download that the page started; the page gets no download service here. */
    public void notifyDownload() {
        synchronized (LOCK) {
            downloadCount++;
        }
    }

    /** Opens the ad's click target; nothing is opened for ads here, so this reports false. */
    public boolean open() {
        return false;
    }

    /** Opens the Play Store page of packageName; false when there is no package or no store app. */
    public static boolean tryOpenPlayStore(Context context, String url, String packageName, String tag, MaterialMeta material) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.setPackage("com.android.vending");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}

/*
 * Groups direct static forwards to WebView and TracingController platform calls, all of which
 * exist only from Android 9 (API 28), so callers must check the SDK level first; nothing here
 * keeps state or adds checks.
 */
package app.webview;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import android.webkit.TracingConfig;

public abstract class WebViewUtils {
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController controller) {
        return controller.isTracing();
    }

    public static boolean stopTracing(TracingController controller, OutputStream stream, Executor executor) {
        return controller.stop(stream, executor);
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    /**
     * Must run before the process creates its first WebView; the platform throws
     * IllegalStateException when it is called later.
     */
    public static void setDataDirectorySuffix(String suffix) {
        WebView.setDataDirectorySuffix(suffix);
    }

    public static void startTracing(TracingController controller, TracingConfig config) {
        controller.start(config);
    }
}

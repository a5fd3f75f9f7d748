package app.webview;

import androidx.webkit.WebViewFeature;

/** WebView features that the bridge code checks before using them. */
public final class WebViewFeatures {
    public static final Feature messagePayload = new Feature("WEB_MESSAGE_ARRAY_BUFFER");
    public static final Feature multiProcess = new Feature("MULTI_PROCESS");

    private WebViewFeatures() {
    }

    /** One WebView feature, named as androidx.webkit names it. */
    public static final class Feature {
        public final String name;

        public Feature(String name) {
            this.name = name;
        }

        /** True when the installed WebView has the feature; a name this webkit version doesn't know counts as absent. */
        public boolean isSupported() {
            try {
                return WebViewFeature.isFeatureSupported(name);
            } catch (RuntimeException e) {
                return false;
            }
        }
    }
}

/*
 * Reports whether WebView multi-process mode is on, checking in order the base feature support,
 * the MULTI_PROCESS flag in AdEventLogger and then the provider's statics. If the flag is enabled
 * but the framework and WebView lack the feature, it throws UnsupportedOperationException rather
 * than returning false.
 */
package app.webview;

import events.AdEventLogger;

import webkit.WebViewSupport;

public final class MultiProcessFeature extends ApiFeature {
    public MultiProcessFeature(String name, String shortEdge, int longEdge) {
        super(name, shortEdge, longEdge);
    }

    @Override
    public boolean isSupported() {
        if (!super.isSupported()) {
            return false;
        } else if (AdEventLogger.isEnabled("MULTI_PROCESS")) {
            // Reading the field makes sure WebViewSupport is initialized.
            int state = WebViewSupport.state;
            if (!WebViewFeatures.multiProcess.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            return WebViewProviderLoader.provider.getStatics().isMultiProcessEnabled();
        } else {
            return false;
        }
    }

}

/*
 * WebViewClient with two unrelated behaviors, picked by which constructor ran. For the privacy
 * page, it shows a progress bar while loading, hides it and reveals the activity's content layout
 * when the page finishes, and loads tapped links in the same WebView. For an MRAID ad view, it
 * notifies the bridge's loader when the page finishes and then injects a script that fills in
 * window.mraid with functions forwarding to a native AndroidInterface object. The target and host
 * fields hold different types in each mode, so every cast is valid only for the matching mode.
 */
package app.splash;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.databinding.BannerBinding;
import camera.MultiRoleHolder;

import kotlin.jvm.internal.Intrinsics;

import weldero.io.irecorder.activity.PrivacyActivityTQC;

import unnamed.MraidBridge;
import unnamed.MraidWebView;

public final class PrivacyWebViewClient extends WebViewClient {
    /**
     * Set to 0 by the privacy constructor and 1 by the MRAID one; both overrides send any non-zero
     * value to the MRAID branch.
     */
    public final int mode;
    /**
     * Holds the ProgressBar in mode 0 and the MraidBridge in mode 1.
     */
    public final Object target;
    /**
     * Holds the PrivacyActivityTQC in mode 0 and the MraidWebView in mode 1; KeyEvent.Callback is
     * implemented by both Activity and View, so one field can hold either.
     */
    public final KeyEvent.Callback host;

    public PrivacyWebViewClient(PrivacyActivityTQC privacyActivityTQC, ProgressBar progressBar) {
        this.mode = 0;
        this.host = privacyActivityTQC;
        this.target = progressBar;
        // 0 is VISIBLE: the spinner shows from the moment the client is built, before any page has
        // started loading.
        progressBar.setVisibility(0);
    }

    public PrivacyWebViewClient(MraidBridge mraidBridge, MraidWebView mraidWebView) {
        this.mode = 1;
        this.target = mraidBridge;
        this.host = mraidWebView;
    }

    /**
     * Casts target to ProgressBar, so it only works in mode 0; 8 is GONE, which removes the
     * spinner from the layout.
     */
    public void finishPage(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        ((ProgressBar) this.target).setVisibility(8);
    }

    /**
     * Loads the link in the same WebView and returns true, so the WebView does not handle the URL
     * by itself.
     */
    public boolean openUrl(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        view.loadUrl(url);
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                finishPage(view, url);
                // binding must be set before the page finishes; the content layout is made visible
                // only here, so it appears after the spinner is gone.
                BannerBinding bannerBinding = ((PrivacyActivityTQC) this.host).binding;
                if (bannerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) bannerBinding.contentLayout).setVisibility(0);
                return;
            default:
                // The loader is optional; when it is null, only the script injection happens.
                MultiRoleHolder bridgeHandler = ((MraidBridge) this.target).adLoader;
                if (bridgeHandler != null) {
                    bridgeHandler.onInventoriesLoaded();
                }
                MraidWebView mraidWebView = (MraidWebView) this.host;
                // The script reads the existing window.mraid object and replaces its methods, so
                // the page must define window.mraid, and AndroidInterface must be exposed to the
                // page, before this runs. Object arguments are sent to the native side as JSON
                // strings, and object results are parsed back with JSON.parse.
                mraidWebView.evaluateJavascript("\n            (function() {\n                var mraid = window.mraid;\n\n                mraid.addEventListener = function (event, callback) {\n                    AndroidInterface.addEventListener(event);\n                    if (callback) callback();\n                };\n\n                mraid.removeEventListener = function (event) {\n                    AndroidInterface.removeEventListener(event);\n                };\n\n                mraid.getState = function () {\n                    var state = AndroidInterface.getState();\n                    return state;\n                };\n\n                mraid.isViewable = function () {\n                    var viewable = AndroidInterface.isViewable();\n                    return viewable;\n                };\n\n                mraid.expand = function (url) {\n                    AndroidInterface.expand(url || null);\n                };\n\n                mraid.close = function () {\n                    AndroidInterface.close();\n                };\n\n                mraid.setExpandProperties = function (properties) {\n                    var jsonProperties = JSON.stringify(properties);\n                    AndroidInterface.setExpandProperties(jsonProperties);\n                };\n\n                mraid.getExpandProperties = function () {\n                    var expandProperties = JSON.parse(AndroidInterface.getExpandProperties());\n                    return expandProperties;\n                };\n\n                mraid.setResizeProperties = function (properties) {\n                    var jsonProperties = JSON.stringify(properties);\n                    AndroidInterface.setResizeProperties(jsonProperties);\n                };\n\n                mraid.getResizeProperties = function () {\n                    var resizeProperties = JSON.parse(AndroidInterface.getResizeProperties());\n                    return resizeProperties;\n                };\n\n                mraid.setOrientationProperties = function (properties) {\n                    var jsonProperties = JSON.stringify(properties);\n                    AndroidInterface.setOrientationProperties(jsonProperties);\n                };\n\n                mraid.getOrientationProperties = function () {\n                    var orientationProperties = JSON.parse(AndroidInterface.getOrientationProperties());\n                    return orientationProperties;\n                };\n\n                mraid.getPlacementType = function () {\n                    var placementType = AndroidInterface.getPlacementType();\n                    return placementType;\n                };\n\n                mraid.getCurrentAppOrientation = function () {\n                    var orientation = AndroidInterface.getCurrentAppOrientation();\n                    return orientation;\n                };\n\n                mraid.getMaxSize = function () {\n                    var maxSize = JSON.parse(AndroidInterface.getMaxSize());\n                    return maxSize;\n                };\n                \n                mraid.getScreenSize = function () {\n                    var maxSize = JSON.parse(AndroidInterface.getScreenSize());\n                    return maxSize;\n                };        \n                mraid.getCurrentPosition = function () {\n                    var currentPosition = JSON.parse(AndroidInterface.getCurrentPosition());\n                    return currentPosition;\n                };                        \n                mraid.getDefaultPosition = function () {\n                    var defaultPosition = JSON.parse(AndroidInterface.getDefaultPosition());\n                    return defaultPosition;\n                };\n                mraid.supports = function (feature) {\n                    var isSupported = AndroidInterface.supports(feature);\n                    return isSupported;\n                };\n\n                mraid.fireReadyEvent = function () {\n                    if (mraid.getState() === \"loading\") {\n                        mraid.addEventListener(\"ready\", function() {\n                        });\n                    }\n                };\n\n                document.addEventListener(\"DOMContentLoaded\", function () {\n                    mraid.fireReadyEvent();\n                });\n\n                window.mraid = mraid;\n            })();\n        ", null);
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                openUrl(view, url);
                return true;
            default:
                // A null view skips the load, and a null URL becomes the empty string; true is
                // returned either way, so the WebView never loads the URL by itself.
                if (view != null) {
                    if (url == null) {
                        url = "";
                    }
                    view.loadUrl(url);
                }
                return true;
        }
    }
}

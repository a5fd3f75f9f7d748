/*
 * Web view client for the website activity that keeps followed links inside the same web view and
 * logs load errors and HTTP errors.
 */
package app.landing;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.core.AdLog;
import app.webview.BaseWebViewClient;

public final class WebsiteWebViewClient extends BaseWebViewClient {


    public WebsiteWebViewClient() {
      super();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest url) {

     
        if (webView != null && url != null) {
            // Loading the URL here and returning true keeps navigation in this web view instead of
            // handing it to another app; a null view or request falls back to default handling.
            webView.loadUrl(url.getUrl().toString());
            return true;
        }

        return false;

    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

          super.onReceivedError(view, request, error);
          // Only the numeric error code goes into the log, not the description.
          AdLog.d("TTAD.TTWebsiteActivity", "onReceivedError invoke....onReceivedError=" + error.getErrorCode());
     }

	 @Override
	 public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) { 
           super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);   
          AdLog.d("TTAD.TTWebsiteActivity", "onReceivedHttpError invoke....errorResponse=" + webResourceResponse);
    }
}

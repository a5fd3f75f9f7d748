/*
 * Chrome client for the website activity that shows page load progress in a progress bar. Once
 * loading completes, it shows the back button only if the web view has history.
 */
package app.landing;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.sdk.openadsdk.activity.TTWebsiteActivity;

import widget.LoadingProgressBar;
import widget.AdImageView;

public final class WebsiteChromeClient extends WebChromeClient {


    public final TTWebsiteActivity activity;
    public final LoadingProgressBar progressBar;
    public final AdImageView backButton;

    public WebsiteChromeClient(TTWebsiteActivity activity, LoadingProgressBar progressBar, AdImageView backButton) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.backButton = backButton;
    }

    /**
     * @param view        WebView
     * @param newProgress loading progress
     */

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // A null progress bar or a finishing activity skips every update, the back button
        // included.
        if (progressBar != null && !activity.isFinishing()) {

            // Only exactly 100 hides the bar; any other value, such as 40, shows the bar at 40.
            if (newProgress == 100) {

                progressBar.setVisibility(View.GONE);

                // back button can be pressed
                if (view.canGoBack()) {
                    backButton.setVisibility(View.VISIBLE);
                    backButton.setClickable(true);
                } else {

                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    backButton.setVisibility(View.INVISIBLE);
                    backButton.setClickable(false);
                }

            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }

        }

    }

}

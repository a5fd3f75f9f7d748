package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import weldero.io.irecorder.R;

/**
 * View binding of the privacy screen (R.layout.screens_activity_privacy): a back button, the
 * content panel holding the WebView, and the progress bar shown while the page loads.
 */
public final class BannerBinding {
    public final View root;
    public final ImageView backButton;
    public final Object contentLayout;
    public final WebView webView;
    public final ProgressBar progressBar;

    private BannerBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.screens_privacy_back);
        this.contentLayout = (LinearLayout) root.findViewById(R.id.screens_privacy_content);
        this.webView = root.findViewById(R.id.screens_privacy_web);
        this.progressBar = root.findViewById(R.id.screens_privacy_progress);
    }

    public static BannerBinding inflate(LayoutInflater inflater) {
        return new BannerBinding(inflater.inflate(R.layout.screens_activity_privacy, null, false));
    }
}

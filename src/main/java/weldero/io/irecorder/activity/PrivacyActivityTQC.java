package weldero.io.irecorder.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.databinding.BannerBinding;
import app.splash.BaseAdActivity;
import app.splash.PrivacyWebViewClient;

import weldero.io.irecorder.R;

/**
 * Shows the privacy policy in a WebView. The content panel stays hidden until
 * PrivacyWebViewClient reports the page finished; links open inside the same WebView.
 */
public final class PrivacyActivityTQC extends BaseAdActivity {
    public BannerBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = BannerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ((LinearLayout) binding.contentLayout).setVisibility(View.INVISIBLE);
        binding.backButton.setOnClickListener(v -> finish());
        binding.webView.setWebViewClient(new PrivacyWebViewClient(this, binding.progressBar));
        binding.webView.loadDataWithBaseURL(null, getString(R.string.screens_privacy_html),
                "text/html", "utf-8", null);
    }

    @Override
    public void onBackPressed() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}

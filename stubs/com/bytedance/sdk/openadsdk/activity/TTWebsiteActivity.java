// Stand-in for Pangle's website activity (privacy and app info pages): a plain activity with a web view.
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import app.material.MaterialMeta;
import app.widget.AdReportDialog;

public class TTWebsiteActivity extends Activity {
    /** The report dialog, built on first use. */
    public AdReportDialog d;
    /** The web view that shows the page. */
    public WebView e;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e = new WebView(this);
        setContentView(e);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            e.loadUrl(url);
        }
    }

    /** Opens the website page of the ad; the tag names the ad source. */
    public static void i(Context context, MaterialMeta material, String tag) {
        Intent intent = new Intent(context, TTWebsiteActivity.class);
        intent.putExtra("tag", tag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

// Stand-in for com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity (Pangle SDK): a plain placeholder holding only the members its callers use.
package com.bytedance.sdk.openadsdk.activity;

public class TTRewardVideoActivity {
    public app.landing.MultiCallback s;
}

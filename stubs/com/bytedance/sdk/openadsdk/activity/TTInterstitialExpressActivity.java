// Stand-in for com.bytedance.sdk.openadsdk.activity.TTInterstitialExpressActivity (Pangle SDK): a plain placeholder holding only the members its callers use.
package com.bytedance.sdk.openadsdk.activity;

public class TTInterstitialExpressActivity {
}

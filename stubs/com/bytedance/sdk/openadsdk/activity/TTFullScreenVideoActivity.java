// Stand-in for com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity (Pangle SDK): a plain placeholder holding only the members its callers use.
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity extends app.landing.ActivityHost {
    public void j(int p0, boolean p1, boolean p2) {}
}

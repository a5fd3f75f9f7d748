// Stand-in for com.bytedance.sdk.openadsdk.core.settings.i: an internal of the merged SDK code; holds only the members its callers use.
package com.bytedance.sdk.openadsdk.core.settings;

public class i {
    public static String a;
    public static String b;
    public static int d;
    public static boolean a() {
        return false;
    }
    public static video.RewardVideoAd b() {
        return null;
    }
}

// Stand-in for com.bytedance.sdk.openadsdk.core.settings.i: an internal of the merged SDK code; holds only the members its callers use.
package com.bytedance.sdk.openadsdk.core.settings;

public class i {
    public static String a;
    public static String b;
    public static java.util.ArrayList d = new java.util.ArrayList<>();
    public static java.util.HashSet a() {
        return null;
    }
    public static video.RewardVideoAd b() {
        return null;
    }
}

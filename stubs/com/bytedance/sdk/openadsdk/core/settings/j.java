// Stand-in for the ad SDK's network-monitor settings; b is the default.
package com.bytedance.sdk.openadsdk.core.settings;

public final class j {
    public static final j b = new j();
}

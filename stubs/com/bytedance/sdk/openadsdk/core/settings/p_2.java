// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk.core.settings.p_2): holds only the members that the ad code calls.
package com.bytedance.sdk.openadsdk.core.settings;

public class p_2 {
    public Object b;
    public Object c;
}

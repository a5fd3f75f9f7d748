// Stand-in for com.bytedance.sdk.openadsdk.core.settings.a_2: an internal of the merged SDK code; holds only the members its callers use.
package com.bytedance.sdk.openadsdk.core.settings;

public class a_2 {
    public static final java.util.concurrent.atomic.AtomicInteger a = new java.util.concurrent.atomic.AtomicInteger();
    public static boolean a() {
        return false;
    }
}

// Stand-in for com.bytedance.sdk.openadsdk.core.settings.l_2 (Pangle SDK): a plain placeholder holding only the members its callers use.
package com.bytedance.sdk.openadsdk.core.settings;

public class l_2 {
    public java.util.Map a = new java.util.HashMap();

    public java.util.Map e;

    public static <T> T f(Object p0, Object p1) { return null; }
}

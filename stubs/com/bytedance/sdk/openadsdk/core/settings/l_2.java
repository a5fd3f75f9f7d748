// Stand-in for com.bytedance.sdk.openadsdk.core.settings.l_2 (Pangle SDK): a plain placeholder holding only the members its callers use.
package com.bytedance.sdk.openadsdk.core.settings;

public class l_2 {
    public androidx.recyclerview.widget.RecyclerView a;

    public java.util.Map e;

    public static <T> T f(Object p0, Object p1) { return null; }
}

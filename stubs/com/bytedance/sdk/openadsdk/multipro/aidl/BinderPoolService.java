// Stand-in for com.bytedance.sdk.openadsdk.multipro.aidl.BinderPoolService: an internal of the merged SDK code; holds only the members its callers use.
package com.bytedance.sdk.openadsdk.multipro.aidl;

public class BinderPoolService {
    public static boolean c;
    public static class C {
    }
}

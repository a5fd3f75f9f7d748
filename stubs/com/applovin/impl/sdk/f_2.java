// Stand-in for com.applovin.impl.sdk.f_2: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.sdk;

public class f_2 {
    public static boolean a(com.applovin.impl.sdk.f_2 p0, com.applovin.impl.sdk.f_2.a_2 p1, java.lang.String p2, java.lang.String p3) {
        return false;
    }
    public static interface a_2 {
    }
}

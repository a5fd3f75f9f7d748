// Stand-in for com.applovin.impl.sdk.r_2: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.sdk;

public class r_2 {
    public static boolean a(com.applovin.impl.sdk.r_2 p0, com.applovin.impl.sdk.r_2.a_2 p1, java.lang.Object p2, java.util.Map p3) {
        return false;
    }
    public static interface a_2 {
    }
}

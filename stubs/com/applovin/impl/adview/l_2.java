// Stand-in for com.applovin.impl.adview.l_2: an internal of the merged SDK code; holds only the members its callers use.
package com.applovin.impl.adview;

public class l_2 {
    public static B.i d(com.applovin.impl.adview.l_2 p0, com.applovin.impl.adview.b p1, android.app.Activity p2, java.lang.String p3) {
        return null;
    }
}

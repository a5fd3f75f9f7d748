// Stand-in for com.google.android.gms.internal.ads.lt: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class lt {
    public lt(com.google.android.gms.internal.ads.mt p0, app.proxy.ProxyHandler p1) {
    }
}

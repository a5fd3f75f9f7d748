// Stand-in for com.google.android.gms.internal.ads.Ae: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class Ae extends android.view.View implements android.view.ViewTreeObserver.OnGlobalLayoutListener {
    public Ae(android.content.Context p0) {
        super(p0);
    }
    public com.google.android.gms.internal.ads.G3_2 B(java.lang.String p0, android.webkit.ValueCallback p1) {
        return null;
    }
    public void onGlobalLayout() {
    }
}

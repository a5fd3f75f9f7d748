// Stand-in for the ad SDK (com.google.android.gms.internal.measurement.J1_2): holds only the members that the ad code calls.
package com.google.android.gms.internal.measurement;

public class J1_2 {
    public Object c;
    public static Object d;
    public J1_2() {
    }
    public J1_2(int p0, boolean p1) {
    }
    public J1_2(int p0, weldero.io.irecorder.ScreenCaptureApplication p1, referrer.ReferrerClient p2, boolean p3) {
    }
    public java.io.InputStream B(String p0) { return null; }
    public void G(int p0) {}
    public static app.ads.client.MultiTypeHelper k_3() { return null; }
    public void p(app.ad.controller.AdPageController p0) {}
    public void q(boolean p0) {}
    public Object r(app.ad.controller.AdPageController p0) { return null; }
    public boolean z(String p0) { return false; }
}

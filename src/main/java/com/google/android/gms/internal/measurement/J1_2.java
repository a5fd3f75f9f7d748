// One class serving several roles. Kind 8 is the app's install referrer listener (created in
// ScreenCaptureApplication); the other members are placeholders holding only what the ad code calls.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

import app.recorder.RecorderUtils;

import referrer.ReferrerClient;

public class J1_2 {
    public Object c;
    public static Object d;
    public int kind;
    public ReferrerClient referrerClient;

    public J1_2() {
    }
    public J1_2(int p0, boolean p1) {
    }
    public J1_2(int kind, weldero.io.irecorder.ScreenCaptureApplication application, ReferrerClient referrerClient, boolean flag) {
        this.kind = kind;
        this.referrerClient = referrerClient;
    }
    public java.io.InputStream B(String p0) { return null; }

    /**
     * The referrer service's answer (0 connected). When connected, the referrer is read, the
     * connection ended and KEY_IS_INIT recorded, so later starts don't ask again. Any other answer
     * only ends the connection.
     */
    public void G(int responseCode) {
        if (kind != 8) {
            return;
        }
        if (responseCode == 0) {
            try {
                String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                Log.d("InstallReferrer", "referrer: " + referrer);
                referrerClient.endConnection();
                RecorderUtils.settingsEditor.putBoolean("KEY_IS_INIT", true).apply();
            } catch (RemoteException e) {
                e.printStackTrace();
                referrerClient.endConnection();
            }
        } else {
            referrerClient.endConnection();
        }
    }
    public static app.ads.client.MultiTypeHelper k_3() { return null; }
    public void p(app.ad.controller.AdPageController p0) {}
    public void q(boolean p0) {}
    public Object r(app.ad.controller.AdPageController p0) { return null; }
    public boolean z(String p0) { return false; }
}

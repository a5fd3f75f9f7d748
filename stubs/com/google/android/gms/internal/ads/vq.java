// Stand-in for a Google Mobile Ads SDK internal that receives a numbered string result.
package com.google.android.gms.internal.ads;

public interface vq {
    void b(int id, String value);
}

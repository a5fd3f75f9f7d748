// Stand-in for an obfuscated Google Mobile Ads SDK internal: receives a payload with two strings.
package com.google.android.gms.internal.ads;

public class jh {
    public Wb_2 payload;
    public String first;
    public String second;

    public void j(Wb_2 payload, String first, String second) {
        this.payload = payload;
        this.first = first;
        this.second = second;
    }
}

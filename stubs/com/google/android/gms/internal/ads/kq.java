// Stand-in for an obfuscated Google Mobile Ads SDK internal: a mediation query info (b is its id).
package com.google.android.gms.internal.ads;

public class kq {
    public String b;
}

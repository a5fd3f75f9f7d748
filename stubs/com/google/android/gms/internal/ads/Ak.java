// Stand-in for an obfuscated Google Mobile Ads SDK internal: an adapter's class name (a), adapter version (b) and SDK version (c).
package com.google.android.gms.internal.ads;

public class Ak {
    public String a;
    public Object b;
    public Object c;
}

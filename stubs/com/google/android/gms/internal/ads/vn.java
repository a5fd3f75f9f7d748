// Stand-in for an ad SDK's crash monitor options: key b, time c, channel d, label e, package and library lists f and g, device id h.
package com.google.android.gms.internal.ads;

public class vn {
    public String b;
    public long c;
    public String d;
    public String e;
    public String[] f;
    public String[] g;
    public String h;
}

// Stand-in for com.google.android.gms.internal.ads.EA (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class EA {
    public Object c;

    /** The built message. */
    @SuppressWarnings("unchecked")
    public <T> T b() { return (T) c; }

    public <T> T d() { return null; }
}

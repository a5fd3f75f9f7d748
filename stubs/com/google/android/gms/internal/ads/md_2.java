// Stand-in for com.google.android.gms.internal.ads.md_2 (Google Mobile Ads): a plain placeholder holding only the members its callers use.
package com.google.android.gms.internal.ads;

public class md_2 {
    public app.concurrent.ExecutorFuture b;

    public <T> T c(Object p0) { return null; }
}

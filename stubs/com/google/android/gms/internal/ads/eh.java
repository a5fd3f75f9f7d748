// Stand-in for com.google.android.gms.internal.ads.eh (Google Mobile Ads internal): a type its callers pass along; no members are called.
package com.google.android.gms.internal.ads;

public class eh {
}

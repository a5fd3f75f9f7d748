// Stand-in for a Google Mobile Ads SDK internal: the result of a signals task.
package com.google.android.gms.internal.ads;

public class Ks {
}

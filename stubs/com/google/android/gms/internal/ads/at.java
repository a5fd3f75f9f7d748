// Stand-in for com.google.android.gms.internal.ads.at: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class at extends com.google.android.gms.internal.ads.b5_2 {
}

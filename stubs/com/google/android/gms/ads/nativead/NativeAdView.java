// Stand-in for the ad SDK (com.google.android.gms.ads.nativead.NativeAdView): holds only the members that the ad code calls.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
}

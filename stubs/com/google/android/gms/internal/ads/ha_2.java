// Stand-in for the Google Mobile Ads SDK: the mediation adapter factory handed to an ad loader builder.
package com.google.android.gms.internal.ads;

public class ha_2 {
}

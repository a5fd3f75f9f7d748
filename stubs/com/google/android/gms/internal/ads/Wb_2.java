// Stand-in for an obfuscated Google Mobile Ads SDK internal: an opaque payload handed to jh.j.
package com.google.android.gms.internal.ads;

public class Wb_2 {
}

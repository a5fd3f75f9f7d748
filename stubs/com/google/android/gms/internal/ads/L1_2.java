// Stand-in for a media extractor's subtitle parser factory.
package com.google.android.gms.internal.ads;

public interface L1_2 {
}

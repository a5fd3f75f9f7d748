// Stand-in for a media extractor's seek map.
package com.google.android.gms.internal.ads;

public interface X_2 {
}

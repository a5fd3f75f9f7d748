// Stand-in for an obfuscated Google Mobile Ads SDK internal: a callback handed one target.
package com.google.android.gms.internal.ads;

public interface gi {
    void b(Object target);
}

// Stand-in for the Google Mobile Ads SDK's overlay listener: told before an overlay is shown.
package com.google.android.gms.internal.ads;

public interface xi {
    void N();
}

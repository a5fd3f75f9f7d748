// Stand-in for a Play services internal callback: o() tells that the connection step finished.
package com.google.android.gms.common.internal;

public interface e_2 {
    void o();
}

// Stand-in for the ad SDK class mD: only the members that the app calls.
package com.google.android.gms.internal.ads;

public final class mD {
    public Object c;
    public Object d;
    public Object e;
}

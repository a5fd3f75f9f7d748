// Stand-in for an ad SDK listener: told that a load has finished; it also takes named events as A9_2 does.
package com.google.android.gms.internal.ads;

public class qe extends A9_2 {
    /** Told that the load has finished; the stand-in has nothing to update. */
    public void j0() {
    }
}

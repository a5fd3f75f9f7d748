// Stand-in for an ad SDK adapter record: a is the adapter's name used in error messages.
package com.google.android.gms.internal.ads;

public final class Km {
    public String a;
}

// Stand-in for a Google Mobile Ads SDK internal immutable list.
package com.google.android.gms.internal.ads;

public abstract class iu extends Bu {
}

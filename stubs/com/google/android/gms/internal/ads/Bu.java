// Stand-in for a Google Mobile Ads SDK internal immutable collection; f is the shared empty one.
package com.google.android.gms.internal.ads;

import java.io.Serializable;
import java.util.AbstractList;

public abstract class Bu extends AbstractList<Object> implements Serializable {
    public static final Bu f = ku.c;
}

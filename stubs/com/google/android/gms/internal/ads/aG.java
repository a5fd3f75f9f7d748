// Stand-in for a Google Mobile Ads SDK internal set of parameters: sizes a and b, values c to g, count h, a map i and a set j.
package com.google.android.gms.internal.ads;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class aG {
    public int a = Integer.MAX_VALUE;
    public int b = Integer.MAX_VALUE;
    public Object c;
    public Object d;
    public Serializable e;
    public Object f;
    public Object g;
    public int h;
    public Map<Object, Object> i = new HashMap<>();
    public Set<Object> j = new HashSet<>();
}

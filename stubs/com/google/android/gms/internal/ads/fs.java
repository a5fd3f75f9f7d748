// Stand-in for com.google.android.gms.internal.ads.fs: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class fs {
    public java.util.HashMap a = new java.util.HashMap<>();
    public java.util.HashMap b = new java.util.HashMap<>();
    public java.util.HashMap c = new java.util.HashMap<>();
    public java.util.HashSet d = new java.util.HashSet<>();
    public java.util.HashSet e = new java.util.HashSet<>();
    public java.util.HashSet f = new java.util.HashSet<>();
    public java.util.HashMap g = new java.util.HashMap<>();
    public java.util.WeakHashMap h = new java.util.WeakHashMap<>();
    public boolean i;
    public static class I {
    }
}

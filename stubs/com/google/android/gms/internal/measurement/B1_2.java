// Stand-in for com.google.android.gms.internal.measurement.B1_2: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.measurement;

public class B1_2 {
    public java.util.concurrent.atomic.AtomicBoolean a = new java.util.concurrent.atomic.AtomicBoolean();
    public java.util.HashMap b = new java.util.HashMap<>();
    public com.google.android.gms.internal.measurement.B1_2.C c;
    public com.google.android.gms.internal.measurement.B1_2.D d;
    public java.util.HashMap e = new java.util.HashMap<>();
    public com.google.android.gms.internal.measurement.B1_2.F f;
    public Object g;
    public boolean h;
    public String[] i;
    public java.lang.Object j;
    public static class B {
        public void clear() {
        }
        public boolean containsKey(java.lang.String p0) {
            return false;
        }
        public java.lang.String get(java.lang.String p0) {
            return null;
        }
        public boolean isEmpty() {
            return false;
        }
        public void put(java.lang.String p0, java.lang.String p1) {
        }
        public void putAll(java.util.HashMap p0) {
        }
    }
    public static class C {
        public void clear() {
        }
        public java.util.Collection keySet() {
            return null;
        }
    }
    public static class D {
        public void clear() {
        }
        public java.util.Collection keySet() {
            return null;
        }
    }
    public static class F {
        public void clear() {
        }
        public java.util.Collection keySet() {
            return null;
        }
    }
}

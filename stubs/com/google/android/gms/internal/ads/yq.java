// Stand-in for com.google.android.gms.internal.ads.yq: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.internal.ads;

public class yq extends codec.RuleStore {
    public Object b;
    public Object c;
    public Object d;
    public yq(jsbridge.MethodDispatcher p0, com.google.android.gms.internal.ads.M5_2 p1, methods.PendingCall p2, boolean p3) {
    }
    public yq() {
    }
    public static class B extends video.RewardVideoAd {
    }
    public static class C {
    }
    public static class D extends reward.RewardDialogView {
        public void add(android.util.Pair p0) {
        }
        public void clear() {
        }
        public android.util.Pair get(int p0) {
            return null;
        }
        public java.util.Collection keySet() {
            return null;
        }
        public int size() {
            return 0;
        }
    }
}

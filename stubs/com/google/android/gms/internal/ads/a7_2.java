// Stand-in for the ad SDK's settings flag: a key with the value used while no server setting overrides it.
package com.google.android.gms.internal.ads;

public final class a7_2 {
    public final String key;
    public final Object defaultValue;

    public a7_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}

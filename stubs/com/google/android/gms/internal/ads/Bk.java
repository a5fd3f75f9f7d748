// Stand-in for an obfuscated Google Mobile Ads SDK internal: adapter info by class name.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class Bk {
    public final Map<String, Ak> adapters = new HashMap<>();

    public Ak a(String adapterName) {
        return adapters.get(adapterName);
    }
}

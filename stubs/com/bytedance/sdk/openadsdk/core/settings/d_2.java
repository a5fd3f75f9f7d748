// Stand-in for the ad SDK's per-slot settings store: every slot gets default settings, made once.
package com.bytedance.sdk.openadsdk.core.settings;

import java.util.concurrent.ConcurrentHashMap;

public final class d_2 {
    private static final ConcurrentHashMap<String, c_2> slots = new ConcurrentHashMap<>();

    private d_2() {
    }

    public static c_2 a(String slotId) {
        String key = slotId == null ? "" : slotId;
        c_2 settings = slots.get(key);
        if (settings == null) {
            slots.putIfAbsent(key, new c_2(key));
            settings = slots.get(key);
        }
        return settings;
    }
}

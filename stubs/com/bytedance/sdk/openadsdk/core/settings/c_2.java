// Stand-in for the ad SDK's per-slot settings (d: 1 when the slot needs a network to load).
package com.bytedance.sdk.openadsdk.core.settings;

public final class c_2 {
    public final String slotId;
    public int d;

    public c_2(String slotId) {
        this.slotId = slotId;
    }
}

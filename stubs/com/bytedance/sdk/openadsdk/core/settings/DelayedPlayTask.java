// Stand-in for the Pangle SDK's slot settings: no server settings here, so no slot is skip-only.
package com.bytedance.sdk.openadsdk.core.settings;

public final class DelayedPlayTask {
    private static final DelayedPlayTask INSTANCE = new DelayedPlayTask();

    public static DelayedPlayTask getInstance() {
        return INSTANCE;
    }

    public boolean isSkipOnly(String slotType) {
        return false;
    }
}

// Stand-in for the Pangle SDK's settings parser interface (obfuscated name).
package com.bytedance.sdk.openadsdk.core.settings;

public interface b {
    Object p(String json);
}

// Stand-in for the ad SDK's handler of a settings refresh result.
package com.bytedance.sdk.openadsdk.core.settings;

public class h_2 {
}

// Stand-in for the ad SDK's settings holder: T() gives the settings, which here are the app's defaults.
package com.bytedance.sdk.openadsdk.core.settings;

import java.util.concurrent.ConcurrentHashMap;

import app.overlay.DefaultAdSettings;

public final class r_2 {
    /** Tag of the SDK settings. */
    public static String q_2 = "tt_sdk_settings";
    /** Shared-preferences key of the IAB TCF consent string. */
    public static String s = "IABTCF_TCString";
    /** Last consent string read. */
    public static String r = "";
    /** Log events sent per batch (settings key applog_count, 2 to 100). */
    public int h;
    /** Milliseconds between log batches (settings key applog_interval, 100 to 30000). */
    public int g;
    /** Map handed out for empty input. */
    public static final ConcurrentHashMap<String, Integer> u = new ConcurrentHashMap<>();

    private r_2() {
    }

    public static DefaultAdSettings T() {
        if (DefaultAdSettings.instance == null) {
            synchronized (DefaultAdSettings.class) {
                if (DefaultAdSettings.instance == null) {
                    DefaultAdSettings.instance = new DefaultAdSettings();
                }
            }
        }
        return DefaultAdSettings.instance;
    }

    /** Asks for the settings to be fetched again; with no settings server there is nothing to fetch. */
    public void r(int source, boolean force) {
    }

    /** Marks whether a settings fetch is under way; nothing is fetched here. */
    public void v(boolean fetching) {
    }
}

// Stand-in for com.bytedance.sdk.openadsdk.core.settings.e_2: an internal of the merged SDK code; holds only the members its callers use.
package com.bytedance.sdk.openadsdk.core.settings;

public interface e_2 {
    boolean H();
    void N0();
    boolean P0(String p0);
    boolean Q();
    boolean V0();
    long W0();
    long a0();
    void b();
    org.json.JSONObject c();
    boolean g();
    long i();
    int l0();
    boolean n();
    String t();
}

package app.config;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.settings.c_2;
import com.bytedance.sdk.openadsdk.core.settings.g_2;
import com.bytedance.sdk.openadsdk.core.settings.j;

import java.util.Set;

import org.json.JSONObject;

/**
 * The ad SDK's settings as the app answers them: each getter gives one setting (the names are the
 * SDK's), and q_3 builds the title bar shown above an ad's landing page.
 */
public interface ConfigSource {
    int A(String str);
    int A0(String str);
    boolean B();
    String B0();
    String C();
    int C0();
    boolean D(String str);
    boolean D0(String str);
    int E(String str);
    boolean E0();
    boolean F(String str);
    boolean F0();
    boolean G();
    boolean G0(String str);
    boolean H();
    JSONObject H0();
    boolean I();
    c_2 J(String str);
    String J0();
    int K(String str);
    int K0();
    long L();
    boolean L0();
    boolean M(String str);
    int M0();
    boolean N();
    void N0();
    boolean O(String str);
    int O0(String str);
    boolean P0(String str);
    boolean Q();
    j Q0();
    String R();
    String R0();
    int S();
    int S0();
    boolean T0();
    int U();
    int U0();
    String V();
    boolean V0();
    String W();
    long W0();
    int X(String str);
    String X0();
    int Y();
    int Y0();
    boolean Z();
    int a(int i);
    long a0();
    void b();
    int b0(String str);
    JSONObject c();
    int c0(String str);
    int cR();
    String d();
    String e();
    void e0();
    int f();
    void f0(long j);
    boolean g();
    String[] g0();
    boolean h();
    int h0(String str);
    long i();
    boolean i0(String str);
    int j(String str);
    g_2 j0();
    int k();
    long k0();
    int kO();
    boolean l();
    int l0();
    Set m();
    int m0();
    boolean n();
    boolean n0(String str);
    void o();
    boolean o0(String str);
    int p(String str);
    int p0(int i);
    View q_3(Context context);
    void r(int i, boolean z);
    boolean r0();
    void rq();
    int s();
    int s0(String str, boolean z);
    String t();
    int t0(String str);
    int u();
    int u0(String str);
    boolean v0(String str);
    int w();
    boolean w0();
    boolean x(String str);
    boolean y();
    boolean y0();
    int z();
    boolean z0(String str);
}

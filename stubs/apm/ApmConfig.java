// Stand-in for apm.ApmConfig: an internal of the merged SDK code; holds only the members its callers use.
package apm;

public class ApmConfig {
    /** Extra report fields by name. */
    public java.util.HashMap extra = new java.util.HashMap();
    /** The monitor's options: app id, version code and name, package prefixes. */
    public final com.google.android.gms.internal.ads.vn holder = new com.google.android.gms.internal.ads.vn();
    public callbacks.AnimationCallback owner;
    public ApmConfig(java.lang.String p0, long p1, java.lang.String p2, java.lang.String[] p3) {
        holder.b = p0;
        holder.c = p1;
        holder.d = p2;
        holder.f = p3;
    }
    public void setBaseUrl(java.lang.String p0) {
    }
}

// Stand-in for apm.ApmConfig: an internal of the merged SDK code; holds only the members its callers use.
package apm;

public class ApmConfig {
    public android.os.IBinder extra;
    public com.google.android.gms.common.internal.f_2 holder;
    public android.content.Context owner;
    public ApmConfig(java.lang.String p0, long p1, java.lang.String p2, java.lang.String[] p3) {
    }
    public void setBaseUrl(java.lang.String p0) {
    }
}

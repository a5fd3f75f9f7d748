// Stand-in for apphost.AppHolder: an internal of the merged SDK code; holds only the members its callers use.
package apphost;

public class AppHolder {
    public static apphost.AppHolder INSTANCE;
    public com.google.android.gms.internal.ads.vn delegate;
    public static sdkcore.AdConfig instance;
}

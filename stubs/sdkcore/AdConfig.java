// Stand-in for sdkcore.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class AdConfig extends session.AdSessionRegistry {
    public java.lang.Object appId;
    public Integer coppaMode;
    public sdkcore.AdConfig.Flags flags;
    public static java.lang.Object forceLegacyMode;
    public Integer gdprConsent;
    public static adloader.AdLoader loader;
    public Integer personalization;
    public java.lang.Object provider;
    public java.lang.Object useTextureView;
    public static java.lang.String putString(java.lang.String p0, java.lang.String p1) {
        return null;
    }
    public static void saveFirstOption(int p0, java.lang.Integer p1) {
    }
    public static void saveSecondOption(int p0, java.lang.Integer p1) {
    }
    public static void saveThirdOption(int p0, java.lang.Integer p1) {
    }
    public static class Flags {
        public java.lang.Boolean a(com.google.android.gms.internal.ads.a7_2 p0) {
            return null;
        }
        public java.lang.Object getValue(com.google.android.gms.internal.ads.a7_2 p0) {
            return null;
        }
        public static class A {
        }
    }
}

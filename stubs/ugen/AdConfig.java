// Stand-in for ugen.AdConfig: an internal of the merged SDK code; holds only the members its callers use.
package ugen;

public class AdConfig {
    private static ugen.AdConfig sInstance;
    public java.lang.Object adsManager;
    public java.util.ArrayList components = new java.util.ArrayList<>();
    public java.lang.Object hashProxy;
    public static ugen.AdConfig getInstance() {
        if (sInstance == null) {
            sInstance = new AdConfig();
        }
        return sInstance;
    }
    public static class Components {
    }
}

// Stand-in for admob.AdMobLoader: an internal of the merged SDK code; holds only the members its callers use.
package admob;

public class AdMobLoader {
    public admob.AdMobLoader.Config config;
    public admob.AdMobLoader.LoadCallback loadCallback;
    public admob.AdMobLoader.RequestFactory requestFactory;
    public void load(com.google.android.gms.ads.AdRequest p0) {
    }
    public static class Config {
        public String adUnitId;
    }
    public static class LoadCallback {
        public Object listener;
    }
    public static class RequestFactory {
        public com.google.android.gms.ads.AdRequest build(java.lang.String p0) {
            return null;
        }
    }
}

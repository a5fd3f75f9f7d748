// Stand-in for loader.SourceLoader: an internal of the merged SDK code; holds only the members its callers use.
package loader;

public class SourceLoader {
    public java.lang.Object cachedData;
    public loader.SourceLoader.Callback callback;
    public model.LoadRequest currentLoad;
    public loader.SourceLoader.Helper helper;
    public loader.SourceKey originalKey;
    public static class Callback {
        public void onFetchFailed(loader.SourceKey p0, java.lang.Exception p1, fetch.DataFetcher p2, int p3) {
        }
        public void onFetchReady(key.DataKey p0, java.lang.Object p1, fetch.DataFetcher p2, int p3, loader.SourceKey p4) {
        }
        public void reschedule() {
        }
    }
    public static class Helper {
        public loader.CacheStrategy cacheStrategy;
    }
}

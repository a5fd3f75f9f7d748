// Stand-in for app.cache.AdListener: an internal of the merged SDK code; holds only the members its callers use.
package app.cache;

public class AdListener {
    public AdListener() {
    }
    public AdListener(android.content.Context p0, int p1) {
    }
}

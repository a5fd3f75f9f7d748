// Stand-in for app.ads.show.AdDisplayer: an internal of the merged SDK code; holds only the members its callers use.
package app.ads.show;

public interface AdDisplayer {
    default void show(java.lang.Object p0, app.ads.show.AdSize p1) {
    }
}

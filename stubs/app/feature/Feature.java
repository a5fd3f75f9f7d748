// Stand-in for app.feature.Feature (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.feature;

public class Feature {
    public Feature(int p0, Object p1) {
    }

    public Feature() {
    }
}

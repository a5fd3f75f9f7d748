// Stand-in for model.DataLoader: an internal of the merged SDK code; holds only the members its callers use.
package model;

public interface DataLoader {
    model.LoadRequest buildLoadData(Object p0, int p1, int p2, options.LoaderOptions p3);
    boolean handles(Object p0);
}

// Stand-in for model.ModelLruCache: an internal of the merged SDK code; holds only the members its callers use.
package model;

public class ModelLruCache {
    public Object get(state.AdViewState p0) { return null; }
}

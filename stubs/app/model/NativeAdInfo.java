// Stand-in for app.model.NativeAdInfo: an internal of the merged SDK code; holds only the members its callers use.
package app.model;

public class NativeAdInfo {
    public int category;
    public int kind;
}

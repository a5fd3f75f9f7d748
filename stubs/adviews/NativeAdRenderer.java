// Stand-in for adviews.NativeAdRenderer (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package adviews;

public class NativeAdRenderer {
}

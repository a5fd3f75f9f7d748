/*
 * Immutable width, height and alpha of a view, captured when an exposure is reported; the two
 * constructors differ only in argument order.
 */
package ad.viewability;

public final class ViewSnapshot {
    public final float alpha;
    public final int width;
    public final int height;

    public ViewSnapshot(float alpha, int width, int height) {
        this.alpha = alpha;
        this.width = width;
        this.height = height;
    }

    public ViewSnapshot(int width, int height, float alpha) {
        this.width = width;
        this.height = height;
        this.alpha = alpha;
    }
}

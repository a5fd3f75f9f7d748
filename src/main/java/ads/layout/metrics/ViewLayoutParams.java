/*
 * Holds layout values set once by the constructor and exposed as public final fields.
 */
package ads.layout.metrics;

public final class ViewLayoutParams {
    public final int kind;
    public final int[] sizes;
    public final int count;
    public final int padding;
    public final int margin;
    public final int gravity;
    public final int index;

    public ViewLayoutParams(int kind, int count, int[] sizes, int padding, int margin, int gravity, int index) {
        this.kind = kind;
        // The array is stored as passed, so its contents stay changeable by whoever shares it.
        this.sizes = sizes;
        this.count = count;
        this.padding = padding;
        this.margin = margin;
        this.gravity = gravity;
        this.index = index;
    }
}

// Stand-in for material.shape.ShapePath (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package material.shape;

public class ShapePath {
    public <T> T lineTo(float p0, float p1) { return null; }

    public <T> T reset(float p0, int p1, int p2) { return null; }
}

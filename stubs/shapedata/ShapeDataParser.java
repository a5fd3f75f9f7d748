// Stand-in for the animation library's shape data parser marker.
package shapedata;

public final class ShapeDataParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    private ShapeDataParser() {
    }
}

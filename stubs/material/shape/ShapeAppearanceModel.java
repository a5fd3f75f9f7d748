// Stand-in for material.shape.ShapeAppearanceModel (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package material.shape;

public class ShapeAppearanceModel {
}

// Stand-in for animation.layer.Layer: an internal of the merged SDK code; holds only the members its callers use.
package animation.layer;

public class Layer {
}

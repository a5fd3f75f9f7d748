// Stand-in for animation.core.AnimComposition: an internal of the merged SDK code; holds only the members its callers use.
package animation.core;

public class AnimComposition {
}

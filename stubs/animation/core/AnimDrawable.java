// Stand-in for animation.core.AnimDrawable: an internal of the merged SDK code; holds only the members its callers use.
package animation.core;

public class AnimDrawable {
}

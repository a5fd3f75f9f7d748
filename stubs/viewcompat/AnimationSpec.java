// Stand-in for viewcompat.AnimationSpec: an internal of the merged SDK code; holds only the members its callers use.
package viewcompat;

public class AnimationSpec {
}

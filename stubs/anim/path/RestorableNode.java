// Stand-in for anim.path.RestorableNode: an internal of the merged SDK code; holds only the members its callers use.
package anim.path;

public class RestorableNode {
    public static Object restore() { return null; }
}

// Stand-in for app.animation.ListOwner: an internal of the merged SDK code; holds only the members its callers use.
package app.animation;

public class ListOwner {
}

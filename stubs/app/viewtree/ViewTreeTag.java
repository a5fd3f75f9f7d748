// Stand-in for app.viewtree.ViewTreeTag: an internal of the merged SDK code; holds only the members its callers use.
package app.viewtree;

public class ViewTreeTag {
}

// Stand-in for app.brush.DelayedView: an internal of the merged SDK code; holds only the members its callers use.
package app.brush;

public class DelayedView {
}

// Stand-in for widgets.InsetsHandler: an internal of the merged SDK code; holds only the members its callers use.
package widgets;

public class InsetsHandler {
    public static insets.WindowInsetsState apply(android.view.View p0, insets.WindowInsetsState p1, layout.RelativePadding p2) { return null; }
}

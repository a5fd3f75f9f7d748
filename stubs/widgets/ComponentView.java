// Stand-in for widgets.ComponentView (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package widgets;

public class ComponentView extends component.ViewCallback {
    public ComponentView(Object p0) {
    }

    public ComponentView() {
    }
}

// Stand-in for widgets.LabelComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package widgets;

public class LabelComponent extends component.ViewCallback {
    public LabelComponent(Object p0) {
    }

    public LabelComponent() {
    }
}

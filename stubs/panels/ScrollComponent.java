// Stand-in for panels.ScrollComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package panels;

public class ScrollComponent extends component.ViewCallback {
    public Object columns;

    public Object maxSize;

    public ScrollComponent(Object p0) {
    }

    public ScrollComponent() {
    }
}

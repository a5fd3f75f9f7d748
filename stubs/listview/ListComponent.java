// Stand-in for listview.ListComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package listview;

public class ListComponent extends component.ViewCallback {
    public Object padding;

    public Object spacing;

    public ListComponent(Object p0) {
    }

    public ListComponent() {
    }
}

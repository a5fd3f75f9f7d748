// Stand-in for switchview.SwitchComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package switchview;

public class SwitchComponent extends component.ViewCallback {
    public SwitchComponent(Object p0) {
    }

    public SwitchComponent() {
    }
}

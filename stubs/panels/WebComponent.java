// Stand-in for panels.WebComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package panels;

public class WebComponent extends component.ViewCallback {
    public WebComponent(Object p0) {
    }

    public WebComponent() {
    }
}

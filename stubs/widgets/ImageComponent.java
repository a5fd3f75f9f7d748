// Stand-in for widgets.ImageComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package widgets;

public class ImageComponent extends component.ViewCallback {
    public Object scaleType;

    public ImageComponent(Object p0) {
    }

    public ImageComponent() {
    }
}

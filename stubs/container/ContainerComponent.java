// Stand-in for container.ContainerComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package container;

public class ContainerComponent extends component.ViewCallback {
    public Object columns;

    public Object direction;

    public Object maxSize;

    public ContainerComponent(Object p0) {
    }

    public ContainerComponent() {
    }
}

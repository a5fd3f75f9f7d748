// Stand-in for component.ViewGroupComponent (the merged ad SDK code): a component that holds child components.
package component;

public class ViewGroupComponent extends component.ViewCallback {
    public ViewGroupComponent() {
    }

    public ViewGroupComponent(app.landing.ActivityHost parent) {
        super(parent);
    }
}

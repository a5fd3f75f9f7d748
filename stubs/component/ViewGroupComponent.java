// Stand-in for component.ViewGroupComponent (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package component;

public class ViewGroupComponent {
    public java.util.ArrayList children;

    public animation.AnimDrawable view;

    public <T> T createAttributes() { return null; }
}

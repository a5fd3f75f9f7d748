// Stand-in for app.tasks2.ComponentFactory: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ComponentFactory {
    public ComponentFactory(app.tasks2.AppComponent p0) {
    }
}

// Stand-in for gecko.contextfactory.ContextFactory: an internal of the merged SDK code; holds only the members its callers use.
package gecko.contextfactory;

public class ContextFactory implements event.BusListener {
    public ContextFactory() {
    }
    public ContextFactory(android.content.Context p0) {
    }
    public void onEvent(Object p0) {}
}

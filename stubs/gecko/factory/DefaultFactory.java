// Stand-in for gecko.factory.DefaultFactory: an internal of the merged SDK code; holds only the members its callers use.
package gecko.factory;

public class DefaultFactory implements event.BusListener {
    public void onEvent(Object p0) {}
}

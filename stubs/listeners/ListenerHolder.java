// Stand-in for listeners.ListenerHolder: an internal of the merged SDK code; holds only the members its callers use.
package listeners;

public class ListenerHolder {
    public Object info;
    public request.NetworkRequest newRequest() { return new request.NetworkRequest(); }
}

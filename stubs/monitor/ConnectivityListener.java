// Stand-in for monitor.ConnectivityListener (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package monitor;

public class ConnectivityListener {
    public Object owner;

    public Object tracker;
}

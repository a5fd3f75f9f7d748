// Stand-in for holders.ListenerHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package holders;

public class ListenerHolder {
    public Object holder;

    public <T> T newRequest() { return null; }
}

// Stand-in for client.ListenerHolder (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package client;

public class ListenerHolder {
    public <T> T newRequestBuilder() { return null; }
}

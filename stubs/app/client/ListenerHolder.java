// Stand-in for an ad SDK's HTTP client wrapper.
package app.client;

public class ListenerHolder {
    public final Object client;

    public ListenerHolder(Object client) {
        this.client = client;
    }
}

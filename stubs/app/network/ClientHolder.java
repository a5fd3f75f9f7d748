// Stand-in for an ad SDK's HTTP client: its settings and request dispatcher.
package app.network;

import app.dispatch.RequestDispatcher;

public class ClientHolder {
    public final Object settings;
    public final RequestDispatcher dispatcher = new RequestDispatcher();

    public ClientHolder(Object settings) {
        this.settings = settings;
    }
}

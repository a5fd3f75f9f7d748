// Stand-in for network.HttpRequest (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package network;

public class HttpRequest {
    public String url;
    public String body;

    public void setBody(String body) {
        this.body = body;
    }

    /** Sends the request in the background; no ad server is reachable in this build, so callback hears nothing. */
    public void enqueue(Object callback) {
    }
}

// Stand-in for request.NetworkRequest: an internal of the merged SDK code; holds only the members its callers use.
package request;

public class NetworkRequest {
    public Object body;
    public boolean success;
    public String url;
    public void send(app.util3.ErrorLogHandler p0) {}

    /** Sends the request and waits; no network is reached in this build, so there is no response. */
    public NetworkRequest execute() { return null; }
}

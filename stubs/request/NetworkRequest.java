// Stand-in for request.NetworkRequest: an internal of the merged SDK code; holds only the members its callers use.
package request;

public class NetworkRequest {
    public Object body;
    public boolean success;
    public String url;
    public void send(app.util3.ErrorLogHandler p0) {}
}

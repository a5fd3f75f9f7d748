// Stand-in for request.HttpRequestEvent: an internal of the merged SDK code; holds only the members its callers use.
package request;

public class HttpRequestEvent {
    public HttpRequestEvent(java.net.HttpURLConnection p0, int p1) {
    }
}

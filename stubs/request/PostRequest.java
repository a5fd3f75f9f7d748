// Stand-in for the ad SDK (request.PostRequest): holds only the members that the ad code calls.
package request;

public class PostRequest {
    public Object extra;
    public String url;
    public void addHeader(String p0, Object p1) {}
    public void execute(Object p0) {}
    public void setBody(String p0, boolean p1) {}
}

// Stand-in for media.RequestBody: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class RequestBody {
    public Object content;
    public Object contentType;
    public Object method;
    public RequestBody() {
    }
    public RequestBody(int p0) {
    }
}

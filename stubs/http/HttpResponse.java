// Stand-in for http.HttpResponse: an internal of the merged SDK code; holds only the members its callers use.
package http;

public class HttpResponse {
    public Object body;
    public int code;
    public Object errorMessage;
    public Object file;
    public boolean success;
}

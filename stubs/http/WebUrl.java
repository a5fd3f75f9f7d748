// Stand-in for http.WebUrl: an internal of the merged SDK code; holds only the members its callers use.
package http;

public class WebUrl {
    public String scheme;
    public String url;
    public String encodedQuery() { return null; }
}

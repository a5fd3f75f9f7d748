// Stand-in for web.WebResponseFactory: an internal of the merged SDK code; holds only the members its callers use.
package web;

public class WebResponseFactory {
    public static Object createWebResourceResponse(java.io.InputStream p0, java.util.HashMap p1) { return null; }
}

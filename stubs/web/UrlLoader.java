// Stand-in for web.UrlLoader: an internal of the merged SDK code; holds only the members its callers use.
package web;

public class UrlLoader {
    public void load(java.util.Map p0, String p1) {}
}

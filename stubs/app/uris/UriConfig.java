// Stand-in for app.uris.UriConfig: an internal of the merged SDK code; holds only the members its callers use.
package app.uris;

public class UriConfig {
    public java.util.List entries = new java.util.ArrayList();
}

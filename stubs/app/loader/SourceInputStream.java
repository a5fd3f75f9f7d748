// Stand-in for app.loader.SourceInputStream: an internal of the merged SDK code; holds only the members its callers use.
package app.loader;

public class SourceInputStream extends java.io.InputStream {
    public int read() {
        return 0;
    }
}

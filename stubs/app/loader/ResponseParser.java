// Stand-in for app.loader.ResponseParser: an internal of the merged SDK code; holds only the members its callers use.
package app.loader;

public interface ResponseParser {
    default long getDuration(int p0) {
        return 0L;
    }
}

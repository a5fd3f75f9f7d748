// Stand-in for app.fetchers.FetcherFactory: an internal of the merged SDK code; holds only the members its callers use.
package app.fetchers;

public interface FetcherFactory {
    default Object parseXml(android.net.Uri p0, app.loader.SourceInputStream p1) throws java.io.IOException {
        return null;
    }
}

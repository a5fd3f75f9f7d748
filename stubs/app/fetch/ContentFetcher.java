// Stand-in for app.fetch.ContentFetcher: an internal of the merged SDK code; holds only the members its callers use.
package app.fetch;

public class ContentFetcher extends app.fetch.Fetcher {
    public ContentFetcher(android.content.ContentResolver p0, android.net.Uri p1, int p2) {
    }
}

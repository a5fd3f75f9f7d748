// Stand-in for datasources.ContentUriSource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package datasources;

public class ContentUriSource extends datasources.DataSource {
    public ContentUriSource(int p0, Object p1, Object p2) {
    }

    public ContentUriSource() {
    }
}

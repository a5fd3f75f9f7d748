// Stand-in for datasources.AssetSource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package datasources;

public class AssetSource extends datasources.DataSource {
    public AssetSource(Object p0, Object p1, int p2) {
    }

    public AssetSource() {
    }
}

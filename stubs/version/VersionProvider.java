// Stand-in for version.VersionProvider: an internal of the merged SDK code; holds only the members its callers use.
package version;

public class VersionProvider {
    public Object getInstalledVersion(android.content.Context p0, String p1) { return null; }
    public Object getRemoteVersion(android.content.Context p0, String p1, boolean p2) { return null; }
}

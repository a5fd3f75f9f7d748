// Stand-in for module.VersionDiff: an internal of the merged SDK code; holds only the members its callers use.
package module;

public class VersionDiff {
    public int diff;
    public Object installedVersion;
    public Object remoteVersion;
}

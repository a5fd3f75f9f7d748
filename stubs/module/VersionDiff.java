// Stand-in for the ads SDK's version comparison: installed and remote version codes (0 = unknown) and the verdict.
package module;

public class VersionDiff {
    public int installedVersion;
    public int remoteVersion;
    public int diff;
}

// Stand-in for common.VersionSource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package common;

public class VersionSource {
    public <T> T getLocalVersion(Object p0, Object p1) { return null; }

    public <T> T getRemoteVersion(Object p0, Object p1, boolean p2) { return null; }
}

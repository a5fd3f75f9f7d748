// Stand-in for common.VersionSource (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package common;

public class VersionSource {
    /** The version of the named module bundled in the app; no such module ships here, so 0. */
    public int getLocalVersion(android.content.Context context, String module) { return 0; }

    /** The version of the named module that the platform offers; no provider exists here, so 0. */
    public int getRemoteVersion(android.content.Context context, String module, boolean forceStaging) { return 0; }
}

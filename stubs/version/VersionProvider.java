// Stand-in for the ads SDK's module version source: installed version from the package manager, no remote source.
package version;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionProvider {
    /** The installed version code of the package, 0 when it is not installed. */
    public int getInstalledVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return 0;
        }
    }

    /** The version offered remotely; there is no module server in this build, so 0 (unknown). */
    public int getRemoteVersion(Context context, String packageName, boolean refresh) {
        return 0;
    }
}

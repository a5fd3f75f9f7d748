// Stand-in for the ad SDK's storage root: the app's cache directory.
package storage;

import android.content.Context;
import app.util3.CommonUtils;

public final class StoragePaths {
    private StoragePaths() {
    }

    public static String rootDir() {
        Context context = CommonUtils.getAppContext();
        return context == null ? "" : context.getCacheDir().getAbsolutePath();
    }
}

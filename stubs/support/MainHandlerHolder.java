// Stand-in for the ad SDK's cache file lookup: the named file in the cache directory (a relative one is
// taken under the app's data directory).
package support;

import android.content.Context;
import java.io.File;

public final class MainHandlerHolder {
    private MainHandlerHolder() {
    }

    public static File resolveFile(Context context, String cacheDir, String name, int mode) {
        File dir = context.getCacheDir();
        if (cacheDir != null) {
            File given = new File(cacheDir);
            dir = given.isAbsolute() ? given : new File(context.getCacheDir().getParentFile(), cacheDir);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}

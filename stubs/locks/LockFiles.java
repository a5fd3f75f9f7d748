// Stand-in for the cache's lock file helper: removes a lock file.
package locks;

import java.io.File;

public final class LockFiles {
    private LockFiles() {
    }

    public static void clear(String path) {
        new File(path).delete();
    }
}

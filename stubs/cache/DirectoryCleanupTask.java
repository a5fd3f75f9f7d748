// Stand-in for the cache's cleanup job: drops stale entries of the cache directory.
package cache;

import ad.viewability.GeneralUtils;

public final class DirectoryCleanupTask implements Runnable {
    public final String directory;
    public final int kind;

    public DirectoryCleanupTask(String directory, int kind) {
        this.directory = directory;
        this.kind = kind;
    }

    @Override
    public void run() {
        GeneralUtils.cleanupLockedFiles(directory);
    }
}

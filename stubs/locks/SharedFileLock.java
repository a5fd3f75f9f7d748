// Stand-in for the cache's shared file lock: waits for the lock.
package locks;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public final class SharedFileLock {
    private final RandomAccessFile file;
    private final FileLock lock;

    private SharedFileLock(RandomAccessFile file, FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    public static SharedFileLock acquire(String path) {
        try {
            RandomAccessFile raf = new RandomAccessFile(new File(path), "rw");
            return new SharedFileLock(raf, raf.getChannel().lock());
        } catch (Exception e) {
            return new SharedFileLock(null, null);
        }
    }

    public void release() {
        try {
            if (lock != null) {
                lock.release();
            }
            if (file != null) {
                file.close();
            }
        } catch (Exception ignored) {
        }
    }
}

// Stand-in for the cache's exclusive file lock: null when another holder has it.
package locks;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class ExclusiveFileLock {
    private final RandomAccessFile file;
    private final FileLock lock;

    private ExclusiveFileLock(RandomAccessFile file, FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    public static ExclusiveFileLock tryAcquire(String path) {
        try {
            File target = new File(path);
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            RandomAccessFile raf = new RandomAccessFile(target, "rw");
            FileChannel channel = raf.getChannel();
            FileLock lock = channel.tryLock();
            if (lock == null) {
                raf.close();
                return null;
            }
            return new ExclusiveFileLock(raf, lock);
        } catch (Exception e) {
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            file.close();
        } catch (Exception ignored) {
        }
    }
}

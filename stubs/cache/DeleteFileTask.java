// Stand-in for the cache's delete job: removes the file or directory tree.
package cache;

import java.io.File;

public final class DeleteFileTask implements Runnable {
    public final File file;
    public final int kind;

    public DeleteFileTask(File file, int kind) {
        this.file = file;
        this.kind = kind;
    }

    @Override
    public void run() {
        delete(file);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}

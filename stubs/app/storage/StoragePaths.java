// Stand-in for an ad SDK's storage paths: the folder its reports are kept in.
package app.storage;

import java.io.File;

public final class StoragePaths {
    private StoragePaths() {
    }

    public static String getDirectoryPath() {
        android.content.Context context = app.monitor.ReportContext.context;
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir", "/tmp"));
        return new File(base, "crash_reports").getPath();
    }
}

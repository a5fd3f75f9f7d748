// Stand-in for an ad SDK's crash monitor uploader: no server is contacted; the report is written to the output folder so nothing is lost.
package app.crashreport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class ReportUploader {
    private ReportUploader() {
    }

    public static boolean upload(String url, String body, File reportFile, File dataFile, String time, File outputDir)
            throws IOException {
        if (url == null || body == null || outputDir == null) {
            return false;
        }
        if (!outputDir.exists() && !outputDir.mkdirs()) {
            return false;
        }
        File out = new File(outputDir, "report_" + time.replaceAll("[^0-9A-Za-z]", "_") + ".json");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            stream.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return true;
    }
}

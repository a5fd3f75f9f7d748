// Stand-in for an ad SDK's upload client: one shared instance.
package app.upload;

public final class UploadClient {
    private static final UploadClient INSTANCE = new UploadClient();

    private UploadClient() {
    }

    /** Hands a batch of events of one table on for upload; the stand-in has no server, so it keeps nothing. */
    public void upload(String tableName, java.util.List<String> events) {
    }

    public static UploadClient getInstance() {
        return INSTANCE;
    }
}

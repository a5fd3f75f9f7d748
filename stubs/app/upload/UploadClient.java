// Stand-in for an ad SDK's upload client: one shared instance.
package app.upload;

public final class UploadClient {
    private static final UploadClient INSTANCE = new UploadClient();

    /** The local event store (an SQLiteDatabase once opened); the stand-in opens none. */
    public Object database;

    private UploadClient() {
    }

    /** Opens the local event store if needed; the stand-in has none, so {@link #database} stays null. */
    public void ensureOpen() {
    }

    /** Whether a storage failure is rethrown to the caller rather than answered with an empty result. */
    public boolean shouldThrow() {
        return false;
    }

    /** Hands a batch of events of one table on for upload; the stand-in has no server, so it keeps nothing. */
    public void upload(String tableName, java.util.List<String> events) {
    }

    public static UploadClient getInstance() {
        return INSTANCE;
    }
}

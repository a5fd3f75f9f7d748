// Stand-in for app.session.SessionSource: an internal of the merged SDK code; holds only the members its callers use.
package app.session;

public interface SessionSource {
    default app.fetch.Fetcher createDataSource(android.net.Uri p0) {
        return null;
    }
    default void onDislike(app.dislike.DislikeResult p0) {
    }
}

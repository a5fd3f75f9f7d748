// Stand-in for app.session.SessionFactory: an internal of the merged SDK code; holds only the members its callers use.
package app.session;

public interface SessionFactory {
    default app.session.Session createSession(app.session.SessionRequest p0) {
        return null;
    }
    default app.retry.ErrorAction onLoadError(app.loader.ViewListener p0, long p1, long p2, java.io.IOException p3, int p4) {
        return null;
    }
}

// Stand-in for app.session.SessionIds (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.session;

public class SessionIds {
    public static <T> T newId() { return null; }
}

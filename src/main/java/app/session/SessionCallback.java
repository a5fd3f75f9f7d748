package app.session;

/**
 * Makes the map that a session keeps its values in.
 */
public interface SessionCallback {
    Object a();
}

// Stand-in for Firebase Crashlytics' report transport: there is no report server, so a flush only returns.
package transport;

public class TaskSource {

    /** Sends what is queued; nothing is queued in this build. */
    public void flush() {
    }
}

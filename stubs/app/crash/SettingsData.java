// Stand-in for app.crash.SettingsData (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package app.crash;

public class SettingsData {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessions;

    public SettingsData(int maxCustomExceptionEvents, int maxCompleteSessions) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessions = maxCompleteSessions;
    }
}

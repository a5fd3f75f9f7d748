// Stand-in for app.tasks2.ForegroundTracker: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ForegroundTracker {
    public app.tasks2.AppMeasurementContext appContext;
    public void checkInitialized() {
    }
    public measurement.TaskScheduler scheduler() {
        return new measurement.TaskScheduler();
    }
    public void checkOnWorkerThread() {
    }
    public app.tasks2.ForegroundTracker.EventRecorder getEventRecorder() {
        return null;
    }
    public app.tasks2.AppLogger getLogger() {
        return null;
    }
    public app.tasks2.ForegroundTracker.Prefs getPrefs() {
        return null;
    }
    public static class EventRecorder {
        public boolean logEvent(long p0, android.os.Bundle p1, java.lang.String p2, java.lang.String p3) {
            return false;
        }
        public void setUserProperty(long p0, long p1, java.lang.String p2, java.lang.String p3) {
        }
    }
    public static class Prefs {
        public app.tasks2.ForegroundTracker.Prefs.LastActivityTime lastActivityTime;
        public app.tasks2.ForegroundTracker.Prefs.SessionId sessionId;
        public app.tasks2.ForegroundTracker.Prefs.SessionReferrer sessionReferrer;
        public app.tasks2.ForegroundTracker.Prefs.StartNewSession startNewSession;
        public boolean shouldStartSession(long p0) {
            return false;
        }
        /** Where the prefs are kept; the stand-in is handed none. */
        public android.content.SharedPreferences preferences;
        public android.content.SharedPreferences getSharedPreferences() {
            return preferences;
        }
        public void checkWorkerThread() {
        }
        /** The stand-in keeps no session timer, so no session has expired. */
        public boolean isSessionExpired(long now) {
            return false;
        }
        private final ConsentSettings consentSettings = new ConsentSettings();
        public ConsentSettings getConsentSettings() {
            return consentSettings;
        }
        /** The consent given per type; nothing is granted in the stand-in. */
        public static class ConsentSettings {
            public final java.util.EnumSet<app.tasks2.ConsentType> granted = java.util.EnumSet.noneOf(app.tasks2.ConsentType.class);
            public boolean isGranted(app.tasks2.ConsentType type) {
                return granted.contains(type);
            }
        }
        public static class LastActivityTime {
            public void store(long p0) {
            }
        }
        public static class SessionId {
            private long value;
            public void store(long p0) {
                value = p0;
            }
            public long get() {
                return value;
            }
        }
        public static class SessionReferrer {
            public String read() {
                return null;
            }
        }
        public static class StartNewSession {
            public boolean isFlagSet() {
                return false;
            }
            public void setFlag(boolean p0) {
            }
        }
    }
}

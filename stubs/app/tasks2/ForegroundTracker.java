// Stand-in for app.tasks2.ForegroundTracker: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class ForegroundTracker {
    public app.tasks2.AppMeasurementContext appContext;
    public void checkInitialized() {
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
        public static class LastActivityTime {
            public void store(long p0) {
            }
        }
        public static class SessionId {
            public void store(long p0) {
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

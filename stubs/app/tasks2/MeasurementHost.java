// Stand-in for app.tasks2.MeasurementHost: an internal of the merged SDK code; holds only the members its callers use.
package app.tasks2;

public class MeasurementHost extends app.screen.ScreenSession {
    public java.lang.Object inBackground;
    public app.tasks2.MeasurementHost.Registry registry;
    public app.timer.BackgroundTimer sessionTimer;
    public android.view.View addView(app.frame.AdFrame p0, android.widget.FrameLayout.LayoutParams p1) {
        return null;
    }
    public void ensureInitialized() {
    }
    public app.tasks2.MeasurementHost.Analytics getAnalytics() {
        return null;
    }
    public app.tasks2.AppLogger getLogger() {
        return null;
    }
    public app.tasks2.MeasurementHost.Settings getSettings() {
        return null;
    }
    public static class Analytics {
        public boolean logEvent(long p0, android.os.Bundle p1, java.lang.String p2, java.lang.String p3) {
            return false;
        }
    }
    public static class Registry extends app.tasks2.ServiceRegistry {
    }
    public static class Settings {
        public app.tasks2.MeasurementHost.Settings.SessionFlag sessionFlag;
        public static class SessionFlag {
            public void set(boolean p0) {
            }
        }
    }
}

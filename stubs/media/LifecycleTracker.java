// Stand-in for media.LifecycleTracker: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class LifecycleTracker implements android.app.Application.ActivityLifecycleCallbacks {
    public static media.LifecycleTracker instance;
    public void onActivityCreated(android.app.Activity p0, android.os.Bundle p1) {
    }
    public void onActivityStarted(android.app.Activity p0) {
    }
    public void onActivityResumed(android.app.Activity p0) {
    }
    public void onActivityPaused(android.app.Activity p0) {
    }
    public void onActivityStopped(android.app.Activity p0) {
    }
    public void onActivitySaveInstanceState(android.app.Activity p0, android.os.Bundle p1) {
    }
    public void onActivityDestroyed(android.app.Activity p0) {
    }
}

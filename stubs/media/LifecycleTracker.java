// Stand-in for media.LifecycleTracker: an internal of the merged SDK code; holds only the members its callers use.
package media;

public class LifecycleTracker implements android.app.Application.ActivityLifecycleCallbacks {
    public static media.LifecycleTracker instance;
    public java.lang.Object onActivityDestroyed(android.app.Activity p0) {
        return null;
    }
}

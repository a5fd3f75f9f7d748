// Stand-in for util.LifecycleCallback: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class LifecycleCallback implements android.app.Application.ActivityLifecycleCallbacks {
    public java.lang.Object onActivityDestroyed(android.app.Activity p0) {
        return null;
    }
}

// Stand-in for util.LifecycleCallback: an internal of the merged SDK code; holds only the members its callers use.
package util;

public class LifecycleCallback implements android.app.Application.ActivityLifecycleCallbacks {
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

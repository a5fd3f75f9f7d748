// Stand-in for app.lazy.LazyFactory: an internal of the merged SDK code; holds only the members its callers use.
package app.lazy;

public class LazyFactory {
    private static app.lazy.LazyFactory sInstance;
    public static app.lazy.LazyFactory instance() {
        if (sInstance == null) {
            sInstance = new LazyFactory();
        }
        return sInstance;
    }
    public java.lang.Runnable postDelayed(app.tasks2.TaskDispatcher p0, long p1) {
        if ((Object) p0 instanceof Runnable) {
            new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed((Runnable) (Object) p0, p1);
        }
        return null;
    }
}

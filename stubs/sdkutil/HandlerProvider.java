// Stand-in for sdkutil.HandlerProvider: an internal of the merged SDK code; holds only the members its callers use.
package sdkutil;

public class HandlerProvider {
    public static sdkutil.HandlerProvider.IdleHandler getIdleHandler() {
        return null;
    }
    public static android.os.Handler getMainHandler() {
        return new android.os.Handler(android.os.Looper.getMainLooper());
    }
    public static class IdleHandler {
        public android.os.Looper getLooper() {
            return android.os.Looper.getMainLooper();
        }
    }
}

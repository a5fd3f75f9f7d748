// Stand-in for sdk.MainHandler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdk;

public class MainHandler {
    private static final android.os.Handler HANDLER = new android.os.Handler(android.os.Looper.getMainLooper());

    /** A handler on the main thread. */
    public static android.os.Handler get() { return HANDLER; }
}

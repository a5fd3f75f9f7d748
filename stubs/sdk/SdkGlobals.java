// Stand-in for sdk.SdkGlobals (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdk;

public class SdkGlobals {
    public static java.util.concurrent.atomic.AtomicBoolean initialized;

    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    /** A handler on the main thread. */
    public static android.os.Handler mainHandler() { return MAIN; }
}

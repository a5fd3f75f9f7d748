// Stand-in for sdk.SdkGlobals (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdk;

public class SdkGlobals {
    public static java.util.concurrent.atomic.AtomicBoolean initialized;

    public static <T> T mainHandler() { return null; }
}

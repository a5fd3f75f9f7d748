// Stand-in for sdk.AppContext (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdk;

public class AppContext {
    public static <T> T get() { return null; }
}

// Stand-in for sdk.MainHandler (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdk;

public class MainHandler {
    public static <T> T get() { return null; }
}

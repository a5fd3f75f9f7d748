// Stand-in for adsclient.ClientLog (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package adsclient;

public class ClientLog {
    public static <T> T logDebug(Object p0) { return null; }
}

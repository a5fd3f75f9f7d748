// Stand-in for support.TransportProvider: an internal of the merged SDK code; holds only the members its callers use.
package support;

public class TransportProvider {
    public static Object get() {
        return null;
    }
}

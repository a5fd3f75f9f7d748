// Stand-in for providers.ProviderInit: an internal of the merged SDK code; holds only the members its callers use.
package providers;

public class ProviderInit {
    public static void init(android.content.Context p0) {
    }
}

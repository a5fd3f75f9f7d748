// Stand-in for clients.ContextClient: an internal of the merged SDK code; holds only the members its callers use.
package clients;

public class ContextClient {
    public ContextClient(android.content.Context p0, settings.ClientSettings p1) {
    }
}

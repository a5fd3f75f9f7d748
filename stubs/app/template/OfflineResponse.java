// Stand-in for app.template.OfflineResponse: an internal of the merged SDK code; holds only the members its callers use.
package app.template;

public class OfflineResponse {
    public OfflineResponse() {
    }
    public OfflineResponse(int p0, Object p1) {
    }
}

// Stand-in for app.dispatch.DispatchRequest: an internal of the merged SDK code; holds only the members its callers use.
package app.dispatch;

public class DispatchRequest {
    /** The address to fetch. */
    public String url;
}

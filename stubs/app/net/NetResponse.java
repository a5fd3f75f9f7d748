// Stand-in for app.net.NetResponse: an internal of the merged SDK code; holds only the members its callers use.
package app.net;

public class NetResponse {
    public Object body;
}

// Stand-in for route.RouteRequest: an internal of the merged SDK code; holds only the members its callers use.
package route;

public class RouteRequest {
    public java.lang.Object factory;
    public java.lang.Object name;
}

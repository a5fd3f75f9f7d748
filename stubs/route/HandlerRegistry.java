// Stand-in for route.HandlerRegistry: an internal of the merged SDK code; holds only the members its callers use.
package route;

public class HandlerRegistry {
    public static java.util.concurrent.ConcurrentHashMap handlers = new java.util.concurrent.ConcurrentHashMap<>();
}

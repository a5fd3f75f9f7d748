// Stand-in for the ad SDK (app.util3.RequestTracer): holds only the members that the ad code calls.
package app.util3;

public class RequestTracer {
    public static app.binderpool.BinderPoolHolder instance;
}

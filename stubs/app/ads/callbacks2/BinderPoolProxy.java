// Stand-in for the ad SDK (app.ads.callbacks2.BinderPoolProxy): holds only the members that the ad code calls.
package app.ads.callbacks2;

public class BinderPoolProxy {
    public Object remote;
}

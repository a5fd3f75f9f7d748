// Stand-in for the ad SDK (app.binderpool.BinderPoolConnection): holds only the members that the ad code calls.
package app.binderpool;

public class BinderPoolConnection {
    public Object holder;
}

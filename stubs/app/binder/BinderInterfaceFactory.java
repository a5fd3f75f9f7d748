// Stand-in for the ad SDK (app.binder.BinderInterfaceFactory): holds only the members that the ad code calls.
package app.binder;

public class BinderInterfaceFactory {
    public static app.ads.callbacks2.ListenerManager asInterface(Object p0) { return null; }
}

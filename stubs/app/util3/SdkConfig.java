// Stand-in for the ad SDK (app.util3.SdkConfig): holds only the members that the ad code calls.
package app.util3;

public class SdkConfig {
    public static app.binderpool.BinderPoolHolder instance;
    public static Object getInstance() { return null; }
}

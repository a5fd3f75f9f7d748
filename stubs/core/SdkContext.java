// Stand-in for the ad SDK (core.SdkContext): holds only the members that the ad code calls.
package core;

public class SdkContext {
    public static android.content.Context get() { return null; }
}

// Stand-in for the ad SDK (sdk.SdkEnv): holds only the members that the ad code calls.
package sdk;

public class SdkEnv {
    public static boolean isPluginMode() { return false; }
}

// Stand-in for sdk.SdkConfig (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package sdk;

public class SdkConfig {
    public static Object adFactory;

    public static Object loadFactory;
}

// Stand-in for sdkcore.SdkTypeConfig: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class SdkTypeConfig {
    public static java.lang.Object sdkTypeFactory;
}

// Stand-in for sdkcore.SdkUtils: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class SdkUtils {
    public static java.lang.String getDeviceId(java.lang.Object p0) {
        return null;
    }
}

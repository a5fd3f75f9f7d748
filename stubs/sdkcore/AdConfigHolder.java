// Stand-in for sdkcore.AdConfigHolder: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class AdConfigHolder {
    public static sdkcore.AdConfig instance;
}

// Stand-in for sdkcore.StatusHolder: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class StatusHolder {
    public static sdkcore.StatusProvider instance;
}

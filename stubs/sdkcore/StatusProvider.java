// Stand-in for sdkcore.StatusProvider: an internal of the merged SDK code; holds only the members its callers use.
package sdkcore;

public class StatusProvider {
}

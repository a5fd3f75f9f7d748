// Stand-in for om.OmSdk: an internal of the merged SDK code; holds only the members its callers use.
package om;

public class OmSdk {
    public boolean activated;
    public static om.OmSdk config;
}

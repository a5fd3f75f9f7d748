// Stand-in for core.SdkHolder: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class SdkHolder {
    public static core.SdkHolder instance;
}

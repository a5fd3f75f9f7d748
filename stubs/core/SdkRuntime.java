// Stand-in for core.SdkRuntime: an internal of the merged SDK code; holds only the members its callers use.
package core;

public class SdkRuntime {
    public Object configHolder;
    public static core.SdkRuntime instance = new SdkRuntime();
}

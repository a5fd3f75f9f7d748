// Stand-in for options.LoaderOption: an internal of the merged SDK code; holds only the members its callers use.
package options;

public class LoaderOption {
    public static options.LoaderOption of(int p0, String p1) { return null; }
}

// Stand-in for options.LoaderOptions: an internal of the merged SDK code; holds only the members its callers use.
package options;

public class LoaderOptions {
    public Object get(options.LoaderOption p0) { return null; }
}

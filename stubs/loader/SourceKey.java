// Stand-in for loader.SourceKey: an internal of the merged SDK code; holds only the members its callers use.
package loader;

public class SourceKey {
}

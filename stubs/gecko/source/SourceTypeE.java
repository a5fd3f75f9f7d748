// Stand-in for gecko.source.SourceTypeE: an internal of the merged SDK code; holds only the members its callers use.
package gecko.source;

public class SourceTypeE {
}

// Stand-in for placement.AdContext: an internal of the merged SDK code; holds only the members its callers use.
package placement;

public class AdContext {
}

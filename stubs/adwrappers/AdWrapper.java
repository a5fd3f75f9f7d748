// Stand-in for adwrappers.AdWrapper: an internal of the merged SDK code; holds only the members its callers use.
package adwrappers;

public class AdWrapper {
}

// Stand-in for support.SortedMapCreator: an internal of the merged SDK code; holds only the members its callers use.
package support;

public class SortedMapCreator extends reflection.InstanceCreator {
}

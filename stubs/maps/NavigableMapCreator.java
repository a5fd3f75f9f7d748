// Stand-in for maps.NavigableMapCreator: an internal of the merged SDK code; holds only the members its callers use.
package maps;

public class NavigableMapCreator extends reflection.InstanceCreator {
}

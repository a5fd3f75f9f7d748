// Stand-in for stringmap.StringMapCreator: an internal of the merged SDK code; holds only the members its callers use.
package stringmap;

public class StringMapCreator extends reflection.InstanceCreator {
}

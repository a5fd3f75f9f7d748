// Stand-in for keyed.ObjectKeyMapCreator: an internal of the merged SDK code; holds only the members its callers use.
package keyed;

public class ObjectKeyMapCreator extends reflection.InstanceCreator {
}

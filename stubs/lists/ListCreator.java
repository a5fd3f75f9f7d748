// Stand-in for lists.ListCreator: an internal of the merged SDK code; holds only the members its callers use.
package lists;

public class ListCreator extends reflection.InstanceCreator {
}

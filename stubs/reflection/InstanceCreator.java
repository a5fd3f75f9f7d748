// Stand-in for reflection.InstanceCreator: an internal of the merged SDK code; holds only the members its callers use.
package reflection;

public class InstanceCreator {
}

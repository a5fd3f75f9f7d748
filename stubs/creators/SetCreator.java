// Stand-in for creators.SetCreator: an internal of the merged SDK code; holds only the members its callers use.
package creators;

public class SetCreator extends reflection.InstanceCreator {
}

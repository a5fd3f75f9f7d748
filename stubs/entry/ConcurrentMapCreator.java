// Stand-in for entry.ConcurrentMapCreator: an internal of the merged SDK code; holds only the members its callers use.
package entry;

public class ConcurrentMapCreator extends reflection.InstanceCreator {
}

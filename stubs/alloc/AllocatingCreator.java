// Stand-in for alloc.AllocatingCreator: an internal of the merged SDK code; holds only the members its callers use.
package alloc;

public class AllocatingCreator extends reflection.InstanceCreator {
    public AllocatingCreator(java.lang.Class p0, java.lang.reflect.Type p1) {
    }
}

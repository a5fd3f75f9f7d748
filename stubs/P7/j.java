// Stand-in for P7.j: an internal of the merged SDK code; holds only the members its callers use.
package P7;

public interface j {
}

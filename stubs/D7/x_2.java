// Stand-in for D7.x_2: an internal of the merged SDK code; holds only the members its callers use.
package D7;

public class x_2 {
}

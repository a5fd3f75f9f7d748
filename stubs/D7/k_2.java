// Stand-in for D7.k_2: an internal of the merged SDK code; holds only the members its callers use.
package D7;

public class k_2 extends D7.x_2 {
}

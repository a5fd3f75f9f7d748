// Stand-in for a8.v_2: an internal of the merged SDK code; holds only the members its callers use.
package a8;

public class v_2 {
}

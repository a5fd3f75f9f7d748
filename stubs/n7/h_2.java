// Stand-in for n7.h_2: an internal of the merged SDK code; holds only the members its callers use.
package n7;

public class h_2 {
}

// Stand-in for ec.c_2: an internal of the merged SDK code; holds only the members its callers use.
package ec;

public class c_2 {
}

// Stand-in for xc.c_2: an internal of the merged SDK code; holds only the members its callers use.
package xc;

public class c_2 {
}

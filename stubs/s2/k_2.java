// Stand-in for s2.k_2: an internal of the merged SDK code; holds only the members its callers use.
package s2;

public class k_2 {
    public static char[] a;
    public static char[] b;
}

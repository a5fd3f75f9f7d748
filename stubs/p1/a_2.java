// Stand-in for p1.a_2: an internal of the merged SDK code; holds only the members its callers use.
package p1;

public class a_2 {
    public static String[] f;
}

// Stand-in for I1.g_2: an internal of the merged SDK code; holds only the members its callers use.
package I1;

public class g_2 {
}

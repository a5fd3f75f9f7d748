// Stand-in for Ha.f_2: an internal of the merged SDK code; holds only the members its callers use.
package Ha;

public class f_2 {
}

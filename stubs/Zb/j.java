// Stand-in for Zb.j: an internal of the merged SDK code; holds only the members its callers use.
package Zb;

public class j {
    public static final Object a = kotlin.Unit.INSTANCE;
}

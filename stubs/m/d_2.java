// Stand-in for m.d_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package m;

public class d_2 {
    public Object a;
}

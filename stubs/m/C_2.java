// Stand-in for m.C_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package m;

public class C_2 {
    public Object i;

    public android.view.View n;

    public <T> T a() { return null; }

    public <T> T dismiss() { return null; }
}

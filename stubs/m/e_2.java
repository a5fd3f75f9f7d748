// Stand-in for m.e_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package m;

public class e_2 {
    public Object i;

    public android.view.View p;

    public <T> T a() { return null; }

    public <T> T dismiss() { return null; }
}

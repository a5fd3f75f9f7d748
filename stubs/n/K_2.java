// Stand-in for n.K_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package n;

public class K_2 {
    public Object F;

    public android.view.View H;

    public <T> T dismiss() { return null; }

    public <T> T r() { return null; }

    public <T> T show() { return null; }
}

// Stand-in for n.N_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package n;

public class N_2 {
    public Object g_3;

    public <T> T getInternalPopup() { return null; }

    public <T> T getViewTreeObserver() { return null; }
}

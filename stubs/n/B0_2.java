// Stand-in for n.B0_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package n;

public class B0_2 {
    public boolean z;

    public <T> T show() { return null; }
}

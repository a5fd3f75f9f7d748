// Stand-in for androidx.recyclerview.widget.d0_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package androidx.recyclerview.widget;

public class d0_2 {
    public <T> T addFlags(int p0) { return null; }

    public <T> T clearTmpDetachFlag() { return null; }

    public boolean isTmpDetached() { return false; }

    public <T> T onEnteredHiddenState(Object p0) { return null; }

    public <T> T onLeftHiddenState(Object p0) { return null; }

    public boolean shouldIgnore() { return false; }
}

// Stand-in for androidx.recyclerview.widget.E_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package androidx.recyclerview.widget;

public class E_2 {
    public <T> T onViewAttachedToWindow(Object p0) { return null; }
}

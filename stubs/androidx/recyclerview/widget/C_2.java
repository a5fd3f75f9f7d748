// Stand-in for androidx.recyclerview.widget.C_2 (the merged ad SDK code): a plain placeholder holding only the members its callers use.
package androidx.recyclerview.widget;

public class C_2 {
    public androidx.recyclerview.widget.RecyclerView a;
}

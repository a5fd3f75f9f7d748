// Stand-in for androidx.recyclerview.widget.L_2: RecyclerView's package-private bounds callback for a layout manager (a = 0 horizontal, else vertical).
package androidx.recyclerview.widget;

import android.view.View;

public class L_2 {
    public final int a;
    public final RecyclerView.LayoutManager b;

    public L_2(RecyclerView.LayoutManager layoutManager, int orientation) {
        this.b = layoutManager;
        this.a = orientation;
    }

    /** Parent start: the padding on the leading side. */
    public int d() {
        return a == 0 ? b.getPaddingLeft() : b.getPaddingTop();
    }

    /** Parent end: the size less the trailing padding. */
    public int c() {
        return a == 0 ? b.getWidth() - b.getPaddingRight() : b.getHeight() - b.getPaddingBottom();
    }

    /** Child start, margin included. */
    public int b(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return a == 0 ? b.getDecoratedLeft(view) - lp.leftMargin : b.getDecoratedTop(view) - lp.topMargin;
    }

    /** Child end, margin included. */
    public int a(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return a == 0 ? b.getDecoratedRight(view) + lp.rightMargin : b.getDecoratedBottom(view) + lp.bottomMargin;
    }
}

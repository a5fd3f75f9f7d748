// Stand-in for androidx.recyclerview.widget.m0_2: RecyclerView's package-private bound flags (a = wanted flags, b/c parent start/end, d/e child start/end).
package androidx.recyclerview.widget;

public class m0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    /** True when every compared pair that a names (4 bits each) falls in an allowed relation. */
    public boolean a() {
        int[][] pairs = {{d, b}, {d, c}, {e, b}, {e, c}};
        for (int i = 0; i < 4; i++) {
            int shift = i * 4;
            if ((a & (7 << shift)) != 0 && (a & (compare(pairs[i][0], pairs[i][1]) << shift)) == 0) {
                return false;
            }
        }
        return true;
    }
}

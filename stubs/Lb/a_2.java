// Stand-in for bubbleseekbar's config builder: the settings a BubbleSeekBar takes over (see BubbleSeekBar for each field).
package Lb;

import com.xw.repo.BubbleSeekBar;

public final class a_2 {
    public float a, b, c;
    public boolean d;
    public int e, f, g, h, i, j, k, l;
    public boolean m, n, o;
    public int p, q, r, s;
    public boolean t;
    public int u, v;
    public boolean w;
    public long x;
    public boolean y, z, A;
    public int B, C, D;
    public boolean E;
    public long F;
    public boolean G, H;
    /** The seek bar this configures. */
    public final BubbleSeekBar I;

    public a_2(BubbleSeekBar bar) {
        this.I = bar;
        a = bar.b_3;
        b = bar.c;
        c = bar.d;
        d = bar.e;
        e = bar.f;
        f = bar.g;
        g = bar.h;
        h = bar.i;
        i = bar.j;
        j = bar.k;
        k = bar.l;
        l = bar.m;
        m = bar.n;
        n = bar.o;
        o = bar.p;
        p = bar.q;
        q = bar.r;
        r = bar.s;
        s = bar.t;
        t = bar.u;
        u = bar.v;
        v = bar.w;
        w = bar.x;
        x = bar.B;
        y = bar.y;
        z = bar.z_3;
        A = bar.A;
        B = bar.G_3;
        C = bar.H;
        D = bar.I;
        E = bar.C;
        F = bar.D;
        G = bar.E;
        H = bar.F;
    }
}

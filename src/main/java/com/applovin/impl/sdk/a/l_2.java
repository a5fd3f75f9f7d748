/*
 * Holds an h_2 owner and a selector, and when run calls exactly one of eleven static h_2 methods
 * with that owner. This lets each deferred call avoid needing a class of its own.
 */
package com.applovin.impl.sdk.a;

public final class l_2 implements Runnable
{
    public final h_2 c;

    public final int b;

    public l_2(h_2 owner, int selector)
    {
        this.b = selector;
        this.c = owner;
    }

    @Override
    public final void run()
    {
        switch (b)
        {
            case 0:
                h_2.o(c);
                return;
            case 1:
                h_2.m(c);
                return;
            case 2:
                h_2.s(c);
                return;
            case 3:
                h_2.t(c);
                return;
            case 4:
                h_2.r(c);
                return;
            case 5:
                h_2.p(c);
                return;
            case 6:
                h_2.q(c);
                return;
            case 7:
                h_2.n(c);
                return;
            case 8:
                h_2.k(c);
                return;
            case 9:
                h_2.v(c);
                return;
            // Any selector outside 0 to 9, including negatives, falls through to this call instead
            // of failing.
            default:
                h_2.l(c);
        }
    }
}

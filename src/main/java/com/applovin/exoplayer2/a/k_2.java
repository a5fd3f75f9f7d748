/*
 * Defers one listener call carrying an a_2 and a String. invoke casts the listener to b and passes
 * both to a_2.H when kind is 0, and to a_2.d0 otherwise.
 */
package com.applovin.exoplayer2.a;

public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final String d;

    public k_2(b.a_2 eventTime, String name, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = name;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.H(
                        c,
                        d,
                        (b) listener);
                break;
            // Every nonzero kind, including negatives, takes this branch.
            default:
                a_2.d0(
                        c,
                        d,
                        (b) listener);
                break;
        }
    }
}

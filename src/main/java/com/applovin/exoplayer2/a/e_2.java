/*
 * Defers one listener call that carries an a_2 and an int. invoke casts the listener to b and
 * passes both values to one of five static a_2 helpers, chosen by the kind stored at construction.
 */
package com.applovin.exoplayer2.a;

public final class e_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final int d;

    /**
     * Constructor argument order differs from field order: windowIndex goes to d and kind goes to
     * b.
     */
    public e_2(b.a_2 eventTime, int windowIndex, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = windowIndex;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.h(
                        c,
                        d,
                        (b) listener);
                break;
            case 1:
                a_2.Q(
                        c,
                        d,
                        (b) listener);
                break;
            case 2:
                a_2.J(
                        c,
                        d,
                        (b) listener);
                break;
            case 3:
                a_2.X(
                        c,
                        d,
                        (b) listener);
                break;
            // Covers kind 4 and any other value not matched above, including negatives.
            default:
                a_2.e0(
                        c,
                        d,
                        (b) listener);
                break;
        }
    }
}

/*
 * Defers one listener call carrying an a_2 and an Exception. invoke casts the listener to b and
 * forwards both to one of four a_2 helpers chosen by kind.
 */
package com.applovin.exoplayer2.a;

public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final Exception d;

    public l_2(b.a_2 eventTime, Exception exception, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = exception;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.a0(
                        c,
                        d,
                        (b) listener);
                break;
            case 1:
                a_2.F(
                        c,
                        d,
                        (b) listener);
                break;
            case 2:
                a_2.e(
                        c,
                        d,
                        (b) listener);
                break;
            // Reached for kind 3 and any value not matched above.
            default:
                a_2.T(
                        c,
                        d,
                        (b) listener);
                break;
        }
    }
}

/*
 * Defers one listener call carrying an a_2, a String and two longs. invoke casts the listener to b
 * and forwards all four values to a_2.p when kind is 0, and to a_2.w otherwise.
 */
package com.applovin.exoplayer2.a;

public final class q implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final String d;
    public final long e;
    public final long f;

    /**
     * position is stored in e and duration in f, and they are passed to the helper in that same
     * order.
     */
    public q(b.a_2 eventTime, String name, long position, long duration, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = name;
        this.e = position;
        this.f = duration;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.p(
                        c,
                        d,
                        e,
                        f,
                        (b) listener);
                break;
            // Every nonzero kind is routed here.
            default:
                a_2.w(
                        c,
                        d,
                        e,
                        f,
                        (b) listener);
                break;
        }
    }
}

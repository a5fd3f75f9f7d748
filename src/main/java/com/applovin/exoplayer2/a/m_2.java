/*
 * Defers one listener call carrying an a_2 and a boolean. invoke casts the listener to b and
 * passes both to one of four a_2 helpers chosen by kind.
 */
package com.applovin.exoplayer2.a;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final boolean d;

    /**
     * The boolean is copied by value, so later changes by the caller cannot reach an event that is
     * already queued.
     */
    public m_2(b.a_2 eventTime, boolean enabled, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = enabled;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.o(
                        c,
                        d,
                        (b) listener);
                break;
            case 1:
                a_2.Z(
                        c,
                        d,
                        (b) listener);
                break;
            case 2:
                a_2.j(
                        c,
                        d,
                        (b) listener);
                break;
            // Taken for kind 3 and any other unmatched value.
            default:
                a_2.K(
                        c,
                        d,
                        (b) listener);
                break;
        }
    }
}

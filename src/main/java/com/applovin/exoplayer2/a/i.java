/*
 * Defers one listener call carrying an a_2 and an e_2 counter object. invoke casts the listener to
 * b and hands both to one of four a_2 helpers picked by kind.
 */
package com.applovin.exoplayer2.a;

public final class i implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final com.applovin.exoplayer2.c.e_2 d;

    /**
     * The kind sits between the two payload values in this signature, unlike most sibling classes
     * where it comes last.
     */
    public i(b.a_2 eventTime, int kind, com.applovin.exoplayer2.c.e_2 decoderCounters) {
        this.b = kind;
        this.c = eventTime;
        this.d = decoderCounters;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.G(
                        c,
                        d,
                        (b) listener);
                break;
            case 1:
                a_2.N(
                        c,
                        d,
                        (b) listener);
                break;
            case 2:
                a_2.c0(
                        c,
                        d,
                        (b) listener);
                break;
            // Reached for kind 3 and for every value outside 0 to 2.
            default:
                a_2.f(
                        c,
                        d,
                        (b) listener);
                break;
        }
    }
}

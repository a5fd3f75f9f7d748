/*
 * Defers one listener call carrying an a_2, a v_2 and an h_2. invoke casts the listener to b and
 * sends all three to a_2.B for kind 0, or to a_2.v otherwise.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.v_2;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final v_2 d;
    public final com.applovin.exoplayer2.c.h_2 e;

    /**
     * The kind is passed last and stored in b. The three payload values go to c, d and e
     * unchanged.
     */
    public n_2(b.a_2 eventTime, v_2 format, com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = format;
        this.e = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.B(
                        c,
                        d,
                        e,
                        (b) listener);
                break;
            // Any kind other than 0 takes this path.
            default:
                a_2.v(
                        c,
                        d,
                        e,
                        (b) listener);
                break;
        }
    }
}

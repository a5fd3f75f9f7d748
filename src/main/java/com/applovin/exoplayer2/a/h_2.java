/*
 * Defers one listener call carrying an a_2, a j and an m_2. invoke casts the listener to b and
 * forwards all three values to one of three a_2 helpers selected by kind.
 */
package com.applovin.exoplayer2.a;

public final class h_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int b;
    public final b.a_2 c;
    public final com.applovin.exoplayer2.h.j d;
    public final com.applovin.exoplayer2.h.m_2 e;

    /**
     * The kind is the last argument here but is stored first, in b.
     */
    public h_2(b.a_2 eventTime, com.applovin.exoplayer2.h.j loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, int kind) {
        this.b = kind;
        this.c = eventTime;
        this.d = loadEventInfo;
        this.e = mediaLoadData;
    }

    @Override
    public final void invoke(Object listener) {

        switch (b) {
            case 0:
                a_2.R(
                        c,
                        d,
                        e,
                        (b) listener);
                break;
            case 1:
                a_2.D(
                        c,
                        d,
                        e,
                        (b) listener);
                break;
            // Any kind other than 0 or 1 lands here, so an out-of-range kind still dispatches
            // rather than being ignored.
            default:
                a_2.U(
                        c,
                        d,
                        e,
                        (b) listener);
                break;
        }
    }
}

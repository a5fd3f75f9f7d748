// Stand-in for a media extractor's subtitle track output: wraps a track output and a parser factory.
package com.google.android.gms.internal.ads;

public class N1 implements d0_2 {
    public final d0_2 output;
    public final L1_2 parserFactory;

    public N1(d0_2 output, L1_2 parserFactory) {
        this.output = output;
        this.parserFactory = parserFactory;
    }

    @Override
    public void d(n0_2 format) {
        output.d(format);
    }
}

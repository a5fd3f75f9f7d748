// Stand-in for an obfuscated Google Mobile Ads SDK internal: an AES-EAX key: parameters, key bytes, output prefix and id.
package com.google.android.gms.internal.ads;

public class Fw {
    public final Hw parameters;
    public final fA keyBytes;
    public final eA outputPrefix;
    public final Integer idRequirement;

    public Fw(Hw parameters, fA keyBytes, eA outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}

// Stand-in for com.google.android.gms.ads.AdRequest: an internal of the merged SDK code; holds only the members its callers use.
package com.google.android.gms.ads;

public class AdRequest {
    /** The request's data as built: the builder it came from. */
    public final Object a;
    public AdRequest(com.google.android.gms.ads.AdRequest.Builder p0) {
        this.a = p0;
    }
    public static class Builder {
        public Builder(int p0) {
        }
        public Builder() {
        }
        public com.google.android.gms.ads.AdRequest build() {
            return new com.google.android.gms.ads.AdRequest(this);
        }
        public com.google.android.gms.ads.AdRequest.Builder addNetworkExtrasBundle(java.lang.Class p0, android.os.Bundle p1) {
            return null;
        }
        public com.google.android.gms.ads.AdRequest.Builder c(android.os.Bundle p0) {
            return null;
        }
        public com.google.android.gms.ads.AdRequest.Builder setAdString(java.lang.String p0) {
            return null;
        }
    }
}

// Stand-in for the ads SDK's ad request and its builder, which no registry serves. It carries
// nothing: the stand-in AdView loads no ad from a network.
package com.google.android.gms.ads;

public final class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner or app-open ad
// request that carries no targeting. See README.md.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads' AdRequest (not served by any registry here): a plain request
// object that the other stand-ins accept and never send anywhere.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    /**
     * Lacks the real Builder's addKeyword and addTestDevice.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google Mobile Ads' AdListener: the callbacks an ad's owner overrides. No ad loads
// here, so the stand-ins never call them.
package com.google.android.gms.ads;

/**
 * Real AdListener also declares onAdClosed, onAdFailedToLoad and more.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}

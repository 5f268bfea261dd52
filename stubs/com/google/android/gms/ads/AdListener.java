// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads), which no registry here
// serves: the callbacks an ad reports to; each does nothing unless overridden.
package com.google.android.gms.ads;

/**
 * Only these two callbacks; Google Mobile Ads' AdListener also has onAdFailedToLoad, onAdOpened
 * and onAdClicked, which this stub never calls.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}

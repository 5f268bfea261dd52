// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads), which no registry
// here serves: loading reports loaded on the main looper; show opens the loaded ad, and close()
// (what the user's tap on close would do) reports closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean showing;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loading ignores the request and always succeeds in this stub, unlike the SDK, which fetches
     * over the network and can report onAdFailedToLoad instead.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Shows the loaded ad; an ad not loaded yet, or already shown, is not shown. */
    public void show() {
        if (loaded) {
            loaded = false;
            showing = true;
        }
    }

    /** Closes the ad on screen and reports it closed. */
    public void close() {
        if (showing) {
            showing = false;
            if (adListener != null) {
                adListener.onAdClosed();
            }
        }
    }
}

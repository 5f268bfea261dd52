/*
 * Reacts to the lifecycle callbacks of the one interstitial ad given at construction: it can show
 * the ad as soon as a load finishes and start a fresh load with an empty request when the ad
 * closes.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class InterstitialAdListener extends AdListener {
    public final boolean showOnLoad;
    public final boolean reloadOnClose;
    public final InterstitialAd ad;

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // With showOnLoad also set, each close starts a load whose completion shows the ad again.
        if (this.reloadOnClose) {
            ad.loadAd(new AdRequest.Builder()
                            .build());
        }
    }

    @Override
    public void onAdLoaded() {
        if (this.showOnLoad) ad.show();
    }

    public InterstitialAdListener(
            boolean showOnLoad,
            InterstitialAd ad,
            boolean reloadOnClose
    ) {
        super();
        this.showOnLoad = showOnLoad;
        this.ad = ad;
        this.reloadOnClose = reloadOnClose;
    }
}

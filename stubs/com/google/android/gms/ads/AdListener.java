// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; every load with a well-formed ad unit id gets an ad (see README).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}

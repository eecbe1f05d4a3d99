// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; every load with a well-formed ad unit id gets an ad (see README).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

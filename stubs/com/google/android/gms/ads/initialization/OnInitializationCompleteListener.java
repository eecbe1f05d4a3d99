// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network, every ad loads (see README).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

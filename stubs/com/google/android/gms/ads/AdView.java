// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; every load with a well-formed ad unit id gets an ad (see README).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/** An empty banner: each loadAd reports onAdLoaded to the listener about a second later. */
public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, 1000);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}

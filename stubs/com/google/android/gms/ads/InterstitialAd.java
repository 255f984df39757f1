// Stand-in for the ads SDK's interstitial ad, which no registry serves: there is no network and no
// ad, so a load fails at once, and a show displays nothing and reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i(AdView.TAG, "interstitial load " + adUnitId);
        AdListener.failLater(listener);
    }

    public void show() {
        Log.i(AdView.TAG, "interstitial show " + adUnitId);
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}

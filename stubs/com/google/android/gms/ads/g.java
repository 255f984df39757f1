// Stand-in for the ads SDK's interstitial ad, which no registry serves: there is no network and no
// ad, so a load fails at once, and a show displays nothing and reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class g {
    private String adUnitId;
    private a_2 listener;

    public g(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(c_2 request) {
        Log.i(AdView.TAG, "interstitial load " + adUnitId);
        a_2.failLater(listener);
    }

    public void a() {
        Log.i(AdView.TAG, "interstitial show " + adUnitId);
        if (listener != null) {
            listener.c();
        }
    }
}

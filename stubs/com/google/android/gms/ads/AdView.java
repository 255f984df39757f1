// Stand-in for the ads SDK's banner view, which no registry serves: there is no network and no
// ad, so the view stays empty and every load fails on the main thread with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class AdView extends View {
    static final String TAG = "Ads";
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        Log.i(TAG, "banner load " + adUnitId);
        AdListener.failLater(listener);
    }
}

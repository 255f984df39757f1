// Stand-in for the ads SDK, which no registry serves: it only logs the app id it is started with.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        Log.i(AdView.TAG, "initialize " + appId);
    }
}

// Stand-in for the ads SDK's logger, which no registry serves: it writes to the Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class mt {
    private mt() {
    }

    public static void e(String message) {
        Log.e("Ads", message);
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

/*
 * Shows a prepared interstitial ad when an upgrade item is handed over, and loads a new ad after
 * each one is closed. The masked constructor can build the ad itself from the flavor settings and
 * start loading it. The main constructor attaches the close listener that keeps a next ad loading.
 */
package garviza.smallapps.com.garviza.ui.utils.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.garviza.ui.FlavorAdSettings;
import garviza.smallapps.com.garviza.ui.b.ListItem;

public final class DefaultInterstitialAdController implements InterstitialAdController {
    private ListItem<?> upgradeListener;
    private final InterstitialAd interstitialAd;

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    @Override
    public void setUpgradeListener(ListItem<?> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        this.upgradeListener = upgrade;
        // The item is only stored, and the ad is shown on every call.
        interstitialAd.show();
    }

    // Builds the interstitial for the "iphonize" flavor and starts loading it.
    private static InterstitialAd createDefaultInterstitialAd(Context context) {
        InterstitialAd ad = new InterstitialAd(context);
        ad.setAdUnitId(AdUnitIds.INSTANCE.resolveInterstitialAdUnitId(new FlavorAdSettings(null, null, null, 7, null).getInterstitialIdForFlavor("iphonize")));

        ad.loadAd(new AdRequest.Builder().build());
        return ad;
    }

    public DefaultInterstitialAdController(Context context, InterstitialAd interstitialAd) {
        super();
        Intrinsics.checkParameterIsNotNull(interstitialAd, "interstitialAd");
        this.interstitialAd = interstitialAd;
        // The listener is attached here, so an ad supplied through either constructor reloads
        // after it closes.
        this.interstitialAd.setAdListener(new AdListener() {
            // Loads the next ad once the shown one is closed.
            @Override
            public void onAdClosed() {
                getInterstitialAd().loadAd(new AdRequest.Builder().build());
            }
        });
    }

    public DefaultInterstitialAdController(Context context, InterstitialAd interstitialAd, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 ignores the passed ad and builds the default one. Mask 0 uses the passed
        // ad, which the main constructor then requires to be non-null.
        this(context, (mask & 2) != 0 ? createDefaultInterstitialAd(context) : interstitialAd);
    }
}

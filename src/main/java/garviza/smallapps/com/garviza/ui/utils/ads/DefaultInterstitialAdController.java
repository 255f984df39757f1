package garviza.smallapps.com.garviza.ui.utils.ads;

import android.content.Context;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

import garviza.smallapps.com.garviza.ui.AdSettings;
import garviza.smallapps.com.garviza.ui.FlavorAdSettings;
import garviza.smallapps.com.garviza.ui.b.ListItem;

public final class DefaultInterstitialAdController implements InterstitialAdController {
    private ListItem<?> upgradeListener;
    private final g interstitialAd;

    public g getInterstitialAd() {
        return interstitialAd;
    }

    @Override
    public void setUpgradeListener(ListItem<?> upgrade) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        this.upgradeListener = upgrade;
        interstitialAd.a();
    }

    // Builds the interstitial for the "iphonize" flavor and starts loading it.
    private static g createDefaultInterstitialAd(Context context) {
        g ad = new g(context);
        ad.a(AdUnitIds.INSTANCE.resolveInterstitialAdUnitId((new FlavorAdSettings((AdSettings)null, (AdSettings)null, (AdSettings)null, 7, (kotlin.jvm.internal.DefaultConstructorMarker)null)).getInterstitialIdForFlavor("iphonize")));

        ad.a((new c_2.a_2()).a());
        g result = ad;
        return result;
    }

    public DefaultInterstitialAdController(Context context, g interstitialAd) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(interstitialAd, "interstitialAd");
        this.interstitialAd = interstitialAd;
        // Registered for every instance, including one built from the default ad, so closing an ad
        // always starts loading another.
        this.interstitialAd.a((a_2)(new a_2() {
            // Loads the next ad once the shown one is closed.
            @Override
            public void c() {
                getInterstitialAd().a((new c_2.a_2()).a());
            }
        }));
    }

    /**
     * Bit 2 replaces the given ad with a newly built default one, and the passed interstitialAd is
     * then ignored.
     */
    public DefaultInterstitialAdController(Context context, g interstitialAd, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? createDefaultInterstitialAd(context) : interstitialAd);
    }
}

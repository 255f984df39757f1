/*
 * Supplies fixed ad and store values: every getter returns a constant string, and instances hold
 * no state. FlavorAdSettings picks this class for names containing garviza and also when no flavor
 * name matches.
 */
package garviza.smallapps.com.garviza.ui;

public final class GarviZaAdSettings implements AdSettings {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public String getAppId() {
        return "YOUR_NOTCH_REMOVER_ADMOB_APP_ID";
    }

    @Override
    public String getBannerAdUnitId() {
        return "YOUR_NOTCH_REMOVER_BANNER_AD_UNIT_ID";
    }//Banner Ad

    @Override
    public String getInterstitialAdUnitId() {
        return "YOUR_NOTCH_REMOVER_INTERSTITIAL_AD_UNIT_ID";
    }//InterstitialAd

    @Override
    public String getStoreUrl() {
        // Unlike the other flavors, this link uses the market: scheme.
        return "market://details?id=com.example.garviza_pro";
    }//Android store url
}

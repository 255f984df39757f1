/*
 * Supplies fixed ad and store values for names that FlavorAdSettings matches on iphonize, which it
 * tests after garviza; every getter returns a constant string. The Companion has no members, and
 * its marker constructor only delegates to the private one.
 */
package garviza.smallapps.com.garviza.ui;

public final class IphonizeAdSettings implements AdSettings {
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
        return "YOUR_IPHONIZE_ADMOB_APP_ID";
    }

    @Override
    public String getBannerAdUnitId() {
        return "YOUR_IPHONIZE_BANNER_AD_UNIT_ID";
    }//Banner Ad

    @Override
    public String getInterstitialAdUnitId() {
        return "YOUR_IPHONIZE_INTERSTITIAL_AD_UNIT_ID";
    }//Interstitial Ad

    @Override
    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.example.iphonizerx.pro";
    }//Android store url
}

/*
 * Returns constant ad and store strings, which FlavorAdSettings chooses for names containing
 * roundedcorners but neither garviza nor iphonize. Instances hold no state, so all of them behave
 * the same.
 */
package garviza.smallapps.com.garviza.ui;

public final class RoundedCornersAdSettings implements AdSettings {
    public static final Companion Companion = new Companion(null);

    @Override
    public String getAppId() {
        return "YOUR_ROUNDED_CORNERS_ADMOB_APP_ID";
    }

    @Override
    public String getBannerAdUnitId() {
        return "YOUR_ROUNDED_CORNERS_BANNER_AD_UNIT_ID";
    }

    @Override
    public String getInterstitialAdUnitId() {
        return "YOUR_ROUNDED_CORNERS_INTERSTITIAL_AD_UNIT_ID";
    }

    @Override
    public String getStoreUrl() {
        return "https://play.google.com/store/apps/details?id=com.example.roundedcorners_pro";
    }

    /**
     * Empty companion; the marker constructor only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}

package garviza.smallapps.com.garviza.ui;

import b.c.b.g;
import b.g.d;

/**
 * Names are tested in the fixed order garviza, iphonize, roundedcorners, and the first match
 * wins. Every getter uses the same order, so all four return values for one flavor.
 */
public final class FlavorAdSettings {

    private final AdSettings garviZaAdSettings;
    private final AdSettings iphonizeAdSettings;
    private final AdSettings roundedCornersAdSettings;

    /**
     *@return The relevant appId for 'flavor', the notch remover one when no flavor matches.
     *
     * */
    public String getAppIdForFlavor(String flavor) {
        g.b(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return d.a(sequence, (CharSequence) "garviza", false, 2, (Object) null) ? this.garviZaAdSettings.getAppId() : (d.a(sequence, (CharSequence) "iphonize", false, 2, (Object) null) ? this.iphonizeAdSettings.getAppId() : (d.a(sequence, (CharSequence) "roundedcorners", false, 2, (Object) null) ? this.roundedCornersAdSettings.getAppId() : this.garviZaAdSettings.getAppId()));
    }

    /**
     *@return The relevant bannerId for 'flavor', the notch remover one when no flavor matches.
     *
     * */
    public String getBannerIdForFlavor(String flavor) {
        g.b(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return d.a(sequence, (CharSequence) "garviza", false, 2, (Object) null) ? this.garviZaAdSettings.getBannerAdUnitId() : (d.a(sequence, (CharSequence) "iphonize", false, 2, (Object) null) ? this.iphonizeAdSettings.getBannerAdUnitId() : (d.a(sequence, (CharSequence) "roundedcorners", false, 2, (Object) null) ? this.roundedCornersAdSettings.getBannerAdUnitId() : this.garviZaAdSettings.getBannerAdUnitId()));
    }

    /**
     *@return The relevant interstitialId for 'flavor', the notch remover one when no flavor matches.
     *
     * */
    public String getInterstitialIdForFlavor(String flavor) {
        g.b(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return d.a(sequence, (CharSequence) "garviza", false, 2, (Object) null) ? this.garviZaAdSettings.getInterstitialAdUnitId() : (d.a(sequence, (CharSequence) "iphonize", false, 2, (Object) null) ? this.iphonizeAdSettings.getInterstitialAdUnitId() : (d.a(sequence, (CharSequence) "roundedcorners", false, 2, (Object) null) ? this.roundedCornersAdSettings.getInterstitialAdUnitId() : this.garviZaAdSettings.getInterstitialAdUnitId()));
    }

    /**
     * Same lookup as the getters above, falling back to the notch remover store url.
     */
    public String getStoreUrlForFlavor(String flavor) {
        g.b(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return d.a(sequence, (CharSequence) "garviza", false, 2, (Object) null) ? this.garviZaAdSettings.getStoreUrl() : (d.a(sequence, (CharSequence) "iphonize", false, 2, (Object) null) ? this.iphonizeAdSettings.getStoreUrl() : (d.a(sequence, (CharSequence) "roundedcorners", false, 2, (Object) null) ? this.roundedCornersAdSettings.getStoreUrl() : this.garviZaAdSettings.getStoreUrl()));
    }

    /**
     * Holds the three settings as given, and each getter reads them on every call.
     */
    public FlavorAdSettings(AdSettings garviZaAdsSettings, AdSettings iphonizeAdsSettings, AdSettings roundedCornersAdsSettings) {
        g.b(garviZaAdsSettings, "garviZaAdsSettings");
        g.b(iphonizeAdsSettings, "iphonizeAdsSettings");
        g.b(roundedCornersAdsSettings, "roundedCornersSettings");
        garviZaAdSettings = garviZaAdsSettings;
        iphonizeAdSettings = iphonizeAdsSettings;
        roundedCornersAdSettings = roundedCornersAdsSettings;
    }

    // Bits of 'i' select the default settings for the matching argument.
    public FlavorAdSettings(AdSettings garviZaAdsSettings, AdSettings iphonizeAdsSettings, AdSettings roundedCornersAdsSettings, int i, b.c.b.e marker) {
        // Example: i = 5 sets bits 1 and 4, so notch remover and rounded corners get new default
        // settings and the given iphonize argument is kept.
        this((i & 1) != 0 ? new GarviZaAdSettings() : garviZaAdsSettings,
                (i & 2) != 0 ? new IphonizeAdSettings() : iphonizeAdsSettings,
                (i & 4) != 0 ? new RoundedCornersAdSettings() : roundedCornersAdsSettings);
    }

    public FlavorAdSettings() {
        // 7 sets all three bits, so every argument is replaced by a default and the nulls are
        // never stored.
        this(null, null, null, 7, null);
    }
}

package garviza.smallapps.com.garviza.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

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
        Intrinsics.checkParameterIsNotNull(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return StringsKt.contains(sequence, (CharSequence) "garviza", false) ? this.garviZaAdSettings.getAppId() : (StringsKt.contains(sequence, (CharSequence) "iphonize", false) ? this.iphonizeAdSettings.getAppId() : (StringsKt.contains(sequence, (CharSequence) "roundedcorners", false) ? this.roundedCornersAdSettings.getAppId() : this.garviZaAdSettings.getAppId()));
    }

    /**
     *@return The relevant bannerId for 'flavor', the notch remover one when no flavor matches.
     *
     * */
    public String getBannerIdForFlavor(String flavor) {
        Intrinsics.checkParameterIsNotNull(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return StringsKt.contains(sequence, (CharSequence) "garviza", false) ? this.garviZaAdSettings.getBannerAdUnitId() : (StringsKt.contains(sequence, (CharSequence) "iphonize", false) ? this.iphonizeAdSettings.getBannerAdUnitId() : (StringsKt.contains(sequence, (CharSequence) "roundedcorners", false) ? this.roundedCornersAdSettings.getBannerAdUnitId() : this.garviZaAdSettings.getBannerAdUnitId()));
    }

    /**
     *@return The relevant interstitialId for 'flavor', the notch remover one when no flavor matches.
     *
     * */
    public String getInterstitialIdForFlavor(String flavor) {
        Intrinsics.checkParameterIsNotNull(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return StringsKt.contains(sequence, (CharSequence) "garviza", false) ? this.garviZaAdSettings.getInterstitialAdUnitId() : (StringsKt.contains(sequence, (CharSequence) "iphonize", false) ? this.iphonizeAdSettings.getInterstitialAdUnitId() : (StringsKt.contains(sequence, (CharSequence) "roundedcorners", false) ? this.roundedCornersAdSettings.getInterstitialAdUnitId() : this.garviZaAdSettings.getInterstitialAdUnitId()));
    }

    /**
     * Same lookup as the getters above, falling back to the notch remover store url.
     */
    public String getStoreUrlForFlavor(String flavor) {
        Intrinsics.checkParameterIsNotNull(flavor, "flavor");
        CharSequence sequence = (CharSequence) flavor;
        return StringsKt.contains(sequence, (CharSequence) "garviza", false) ? this.garviZaAdSettings.getStoreUrl() : (StringsKt.contains(sequence, (CharSequence) "iphonize", false) ? this.iphonizeAdSettings.getStoreUrl() : (StringsKt.contains(sequence, (CharSequence) "roundedcorners", false) ? this.roundedCornersAdSettings.getStoreUrl() : this.garviZaAdSettings.getStoreUrl()));
    }

    /**
     * Holds the three settings as given, and each getter reads them on every call.
     */
    public FlavorAdSettings(AdSettings garviZaAdsSettings, AdSettings iphonizeAdsSettings, AdSettings roundedCornersAdsSettings) {
        Intrinsics.checkParameterIsNotNull(garviZaAdsSettings, "garviZaAdsSettings");
        Intrinsics.checkParameterIsNotNull(iphonizeAdsSettings, "iphonizeAdsSettings");
        Intrinsics.checkParameterIsNotNull(roundedCornersAdsSettings, "roundedCornersSettings");
        garviZaAdSettings = garviZaAdsSettings;
        iphonizeAdSettings = iphonizeAdsSettings;
        roundedCornersAdSettings = roundedCornersAdsSettings;
    }

    // Bits of 'i' select the default settings for the matching argument.
    public FlavorAdSettings(AdSettings garviZaAdsSettings, AdSettings iphonizeAdsSettings, AdSettings roundedCornersAdsSettings, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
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

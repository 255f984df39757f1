/*
 * A single shared instance whose two resolve methods null-check an ad unit id and return it
 * unchanged.
 */
package garviza.smallapps.com.garviza.ui.utils.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdUnitIds {
    public static final AdUnitIds INSTANCE = new AdUnitIds();

    public final String resolveInterstitialAdUnitId(String interstitialAdUnitId) {
        Intrinsics.checkParameterIsNotNull(interstitialAdUnitId, "interstitialAdUnitId");
        return interstitialAdUnitId;
    }

    public final String resolveBannerAdUnitId(String adUnitId) {
        Intrinsics.checkParameterIsNotNull(adUnitId, "adUnitId");
        return adUnitId;
    }

    /**
     * The constructor is private, so INSTANCE is the only object.
     */
    private AdUnitIds() {
    }
}

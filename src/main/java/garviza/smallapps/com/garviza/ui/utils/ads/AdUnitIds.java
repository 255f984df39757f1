package garviza.smallapps.com.garviza.ui.utils.ads;

import b.c.b.g;

/**
 * Both methods only null-check the id and return it unchanged; one shared instance.
 */
public final class AdUnitIds {
    public static final AdUnitIds INSTANCE = new AdUnitIds();

    public final String resolveInterstitialAdUnitId(String interstitialAdUnitId) {
        g.b(interstitialAdUnitId, "interstitialAdUnitId");
        return interstitialAdUnitId;
    }

    public final String resolveBannerAdUnitId(String adUnitId) {
        g.b(adUnitId, "adUnitId");
        return adUnitId;
    }

    private AdUnitIds() {
    }
}

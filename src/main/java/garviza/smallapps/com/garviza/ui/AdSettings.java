/*
 * Supplies one app's ad identifiers and store link as strings.
 */
package garviza.smallapps.com.garviza.ui;

public interface AdSettings {

    String getAppId();
    String getBannerAdUnitId();
    String getInterstitialAdUnitId();

    String getStoreUrl();
}

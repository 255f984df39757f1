package garviza.smallapps.com.garviza.ui.utils.ads;

import garviza.smallapps.com.garviza.ui.b.ListItem;

/**
 * Each call hands over the upgrade item; the default implementation also shows its ad.
 */
public interface InterstitialAdController {
    void setUpgradeListener(ListItem<?> upgrade);
}

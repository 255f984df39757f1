/*
 * Declares the settings the app reads and writes, mostly as matching setter and getter pairs over
 * booleans, ints and one SchemaState, and PreferencesSettings backs it with a preferences file.
 * setNavBarSize takes a flag rather than a number, leaving the implementation to work out the
 * stored size, and isStatusBarCovered has no setter here.
 */
package garviza.smallapps.com.garviza.ui.a.b;

import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

public interface SettingsStorage {
    void setServiceActivated(boolean activated);

    boolean isServiceActivated();

    void setHeight(int height);

    int getHeight();

    void setHideOnLandscapeMode(boolean hideOnLandscapeMode);

    boolean isHideOnLandscapeMode();

    void setCurrentUpgrade(int schemaIndex);

    int getCurrentUpgrade();

    void setUpgrades(SchemaState upgrades);

    SchemaState getUpgrades();

    void setUpgradeHeight(int height);

    int getUpgradeHeight();

    void setNavBarTransparent(boolean transparent);

    boolean isNavBarTransparent();

    void setNavBarSize(boolean resize);

    int getNavBarSize();

    void setRebootRestart(boolean restart);

    boolean isRebootRestart();

    void setCurrentTopUpgrade(int schemaIndex);

    int getCurrentTopUpgrade();

    boolean isStatusBarCovered();

    void setSponsoredInfoShow(boolean show);

    boolean isSponsoredInfoShow();
}

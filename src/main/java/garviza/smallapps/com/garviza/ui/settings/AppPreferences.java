/*
 * Implements AppSettings by passing each preference getter and setter straight to a
 * SettingsStorage and each list getter to a MenuSource, both built from the context BaseApp saved.
 * Only the two selection lookups and createServiceConfig add logic, joining an id read from
 * storage with a list from the source. Callers reach the object through getInstance, which creates
 * it on first use, so BaseApp.onCreate must already have run or both sources receive a null
 * context.
 */
package garviza.smallapps.com.garviza.ui.settings;

import java.util.List;

import garviza.smallapps.com.garviza.ui.BaseApp;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.service.state.OverlayState;
import garviza.smallapps.com.garviza.ui.menu.AndroidMenuSource;
import garviza.smallapps.com.garviza.ui.menu.MenuItemPresentModel;
import garviza.smallapps.com.garviza.ui.menu.MenuSource;
import garviza.smallapps.com.garviza.ui.a.b.PreferencesSettings;
import garviza.smallapps.com.garviza.ui.a.b.SettingsStorage;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

/*
* Singleton facade that forwards to the stored preferences and the list source.
*
* */
public class AppPreferences implements AppSettings {
    /**
     * Private, so getInstance is the only way to obtain an object, and all settings go through one
     * pair of sources.
     */
    private AppPreferences() {
    }

    /**
     * These initializers run inside the constructor, so the context is read once, on the first
     * getInstance call, and both sources are kept for the object's lifetime.
     */
    private SettingsStorage prefs = new PreferencesSettings(BaseApp.getAppContext());
    private MenuSource listStore = new AndroidMenuSource(BaseApp.getAppContext());
    private static AppSettings instance;

    public static AppSettings getInstance() {
        // The first call builds the object; every later call returns that same one.
        if (instance == null){
            instance = new AppPreferences();
        }
        return instance;
    }

    @Override
    public void setServiceActivated(boolean serviceActivated) {
        prefs.setServiceActivated(serviceActivated);
    }

    @Override
    public boolean isServiceActivated() {
        return prefs.isServiceActivated();
    }

    @Override
    public void setHeight(int windowHeight) {
        prefs.setHeight(windowHeight);
    }

    @Override
    public int getHeight() {
        return prefs.getHeight();
    }

    @Override
    public void setHideOnLandscapeMode(boolean hideOnLandscape) {
        prefs.setHideOnLandscapeMode(hideOnLandscape);
    }

    @Override
    public boolean isHideOnLandscapeMode() {
        return prefs.isHideOnLandscapeMode();
    }

    @Override
    public void setCurrentUpgrade(int currentUpgrade) {
        prefs.setCurrentUpgrade(currentUpgrade);
    }

    @Override
    public int getCurrentUpgrade() {
        return prefs.getCurrentUpgrade();
    }

    @Override
    public void setUpgrades(SchemaState upgrades) {
        prefs.setUpgrades(upgrades);
    }

    @Override
    public SchemaState getUpgrades() {
        return prefs.getUpgrades();
    }

    @Override
    public UpgradeItem getSelectedFlavor() {
        // Looks up the stored upgrade id in the source's upgrade list; an id with no match yields
        // the list's first item rather than null.
        return findFlavorById(getUpgradeItems(), getCurrentUpgrade());
    }

    @Override
    public OverlayState createServiceConfig() {
        // Assembles a new OverlayState on every call from the current upgrade height, upgrades and
        // selected flavor, with the second argument fixed at false.
        return new OverlayState(getUpgradeHeight(),
                false, getUpgrades(), getSelectedFlavor());
    }

    @Override
    public void setUpgradeHeight(int upgradeHeight) {
        prefs.setUpgradeHeight(upgradeHeight);
    }

    @Override
    public int getUpgradeHeight() {
        return prefs.getUpgradeHeight();
    }

    @Override
    public void setNavBarTransparent(boolean navBarTransparent) {
        prefs.setNavBarTransparent(navBarTransparent);
    }

    @Override
    public boolean isNavBarTransparent() {
        return prefs.isNavBarTransparent();
    }

    @Override
    public void setNavBarSize(boolean navBarSize) {
        prefs.setNavBarSize(navBarSize);
    }

    @Override
    public int getNavBarSize() {
        return prefs.getNavBarSize();
    }

    @Override
    public void setRebootRestart(boolean rebootRestart) {
        prefs.setRebootRestart(rebootRestart);
    }

    @Override
    public boolean isRebootRestart() {
        return prefs.isRebootRestart();
    }

    @Override
    public void setCurrentTopUpgrade(int currentTopUpgrade) {
        prefs.setCurrentTopUpgrade(currentTopUpgrade);
    }

    @Override
    public int getCurrentTopUpgrade() {
        return prefs.getCurrentTopUpgrade();
    }

    @Override
    public List<MenuItemPresentModel> getMenuItems() {
        return listStore.getMenuItems();
    }

    @Override
    public OverlayStyle getSelectedShape() {
        // Same lookup as getSelectedFlavor, but over the shape list and keyed by the stored top
        // upgrade id.
        return findShapeById(getItems(), getCurrentTopUpgrade());
    }

    @Override
    public List<OverlayStyle> getItems() {
        return listStore.getItems();
    }

    @Override
    public boolean isStatusBarCovered() {
        return prefs.isStatusBarCovered();
    }

    @Override
    public void setSponsoredInfoShow(boolean sponsoredInfoShow) {
        prefs.setSponsoredInfoShow(sponsoredInfoShow);
    }

    @Override
    public boolean isSponsoredInfoShow() {
        return prefs.isSponsoredInfoShow();
    }

    @Override
    public List<UpgradeItem> getUpgradeItems() {
        return listStore.getUpgradeItems();
    }

    /**
     * Linear scan that keeps list.get(0) as the fallback and stops at the first id match, so
     * duplicate ids resolve to the earliest. Example: with ids 3, 5, 7, id 5 gives the second item
     * and id 9 gives the first. An empty list throws IndexOutOfBoundsException before the loop
     * runs.
     */
    private UpgradeItem findFlavorById(List<UpgradeItem> list, int id) {
        UpgradeItem activeFlavor = list.get(0);
        for (UpgradeItem upgrade : list) {
            if (upgrade.getId() == id) {
                activeFlavor = upgrade;
                break;
            }
        }
        return activeFlavor;
    }

    /**
     * Mirrors findFlavorById for shapes, with the same first-item fallback and the same exception
     * on an empty list.
     */
    private OverlayStyle findShapeById(List<OverlayStyle> list, int id) {
        OverlayStyle activeShape = list.get(0);
        for (OverlayStyle shape : list) {
            if (shape.getId() == id) {
                activeShape = shape;
                break;
            }
        }
        return activeShape;
    }
}

/*
 * Persists the app's settings as key-value pairs in one private preferences file, implementing
 * SettingsStorage. Each setter opens an editor, writes its key and applies. Each getter reads the
 * same key and supplies a default when nothing was stored. The four corner flags of an upgrade
 * schema are split across four keys and rebuilt into a SchemaState on read. The navigation bar
 * size is the one value worked out here, from the context given to the constructor, rather than
 * passed in by the caller.
 */
package garviza.smallapps.com.garviza.ui.a.b;

import android.content.Context;
import android.content.SharedPreferences;

import garviza.smallapps.com.garviza.ui.c.NotchHeightHelper;
import garviza.smallapps.com.garviza.ui.utils.ScreenUtils;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

/**
 * SettingsStorage backed by one private SharedPreferences file. Each setter writes a single key and
 * calls apply(), so the new value is visible to later reads at once and reaches disk
 * asynchronously.
 */
public class PreferencesSettings implements SettingsStorage {
    /**
     * Each constant names one entry in the preferences file; changing a string makes existing
     * stored values unreachable, so reads fall back to their defaults.
     */
    private final String serviceActivatedKey = "SERVICE_ACTIVATED";
    private final String heightKey = "HEIGHT_KEY";
    private final String hideOnLandscapeModeKey = "HIDE_ON_LANDSCAPE_MODE";
    private final String currentUpgradeKey = "KEY_CURRENT_UPGRADE";
    private final String leftTopKey = "KEY_LEFT_TOP";
    private final String rightTopKey = "KEY_RIGHT_TOP";
    private final String leftBottomKey = "KEY_LEFT_BOTTOM";
    private final String rightBottomKey = "KEY_RIGHT_BOTTOM";
    private final String upgradeHeightKey = "KEY_UPGRADE_HEIGHT";
    private final String navBarTransparentKey = "KEY_NAV_BAR_TRANSPARENT";
    private final String navBarSizeKey = "NAV_BAR_SIZE";
    private final String rebootRestartKey = "REBOOT_RESTART";
    private final String currentTopUpgradeKey = "KEY_CURRENT_TOP_UPGRADE";
    private final String statusBarCoveredKey = "KEY_STATUS_BAR_COVERED";
    private final String sponsoredInfoShowKey = "KEY_SPONSORED_INFO_SHOW";

    /**
     * Evaluated once when the instance is built; NotchHeightHelper currently yields 37, so
     * getHeight returns 37 until a height is stored.
     */
    private final int defaultHeight = NotchHeightHelper.INSTANCE.getNotchHeight();
    private final int defaultUpgradeHeight = 37;

    private SharedPreferences preferences;
    /**
     * Kept only so setNavBarSize can measure the navigation bar.
     */
    private Context context;

    public PreferencesSettings(Context context) {
        this.context = context;
        // Android hands out the same preferences object for the same file name within a process,
        // so separate instances of this class see each other's writes.
        preferences = context.getSharedPreferences("CHARGE_SERVICE_PREFERENCES", Context.MODE_PRIVATE);
    }

    @Override
    public void setServiceActivated(boolean activated) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(serviceActivatedKey, activated);
        editor.apply();
    }

    @Override
    public boolean isServiceActivated() {
        return preferences.getBoolean(serviceActivatedKey, false);
    }

    @Override
    public void setHeight(int height) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(heightKey, height);
        editor.apply();
    }

    @Override
    public int getHeight() {
        return preferences.getInt(heightKey, defaultHeight);
    }

    @Override
    public void setHideOnLandscapeMode(boolean hideOnLandscapeMode) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(hideOnLandscapeModeKey, hideOnLandscapeMode);
        editor.apply();
    }

    @Override
    public boolean isHideOnLandscapeMode() {
        return preferences.getBoolean(hideOnLandscapeModeKey, false);
    }

    @Override
    public void setCurrentUpgrade(int schemaIndex) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(currentUpgradeKey, schemaIndex);
        editor.apply();
    }

    @Override
    public int getCurrentUpgrade() {
        return preferences.getInt(currentUpgradeKey, 0);
    }

    @Override
    public void setUpgrades(SchemaState upgrades) {
        SharedPreferences.Editor editor = preferences.edit();

        // All four corners go through one editor and one apply, so a reader never sees a mix of
        // old and new corners from this call.
        editor.putBoolean(leftTopKey, upgrades.isLeftTop());
        editor.putBoolean(rightTopKey, upgrades.isRightTop());
        editor.putBoolean(leftBottomKey, upgrades.isLeftBottom());
        editor.putBoolean(rightBottomKey, upgrades.isRightBottom());
        editor.apply();
    }

    @Override
    public SchemaState getUpgrades() {
        // Every corner defaults to true, so with nothing stored the schema has all four corners
        // set.
        return new SchemaState(
            preferences.getBoolean(leftTopKey, true),
            preferences.getBoolean(rightTopKey, true),
            preferences.getBoolean(leftBottomKey, true),
            preferences.getBoolean(rightBottomKey, true)
        );
    }

    @Override
    public void setUpgradeHeight(int height) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(upgradeHeightKey, height);
        editor.apply();
    }

    @Override
    public int getUpgradeHeight() {
        return preferences.getInt(upgradeHeightKey, defaultUpgradeHeight);
    }

    @Override
    public void setNavBarTransparent(boolean transparent) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(navBarTransparentKey, transparent);
        editor.apply();
    }

    @Override
    public boolean isNavBarTransparent() {
        return preferences.getBoolean(navBarTransparentKey, false);
    }

    // Stores the navigation bar height when enabled, otherwise zero.
    @Override
    public void setNavBarSize(boolean resize) {
        // The height is measured at call time and stored as a number, so getNavBarSize does not
        // follow later changes to the bar until this is called again.
        int size = resize ? ScreenUtils.getNavBarHeight(context) : 0;
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(navBarSizeKey, size);
        editor.apply();
    }

    @Override
    public int getNavBarSize() {
        return preferences.getInt(navBarSizeKey, 0);
    }

    @Override
    public void setRebootRestart(boolean restart) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(rebootRestartKey, restart);
        editor.apply();
    }

    @Override
    public boolean isRebootRestart() {
        // With nothing stored this reads true, so the option is on until explicitly turned off.
        return preferences.getBoolean(rebootRestartKey, true);
    }

    @Override
    public void setCurrentTopUpgrade(int schemaIndex) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putInt(currentTopUpgradeKey, schemaIndex);
        editor.apply();
    }

    @Override
    public int getCurrentTopUpgrade() {
        // With nothing stored the current top upgrade reads as 100, not 0 as for
        // getCurrentUpgrade.
        return preferences.getInt(currentTopUpgradeKey, 100);
    }

    @Override
    public boolean isStatusBarCovered() {
        return preferences.getBoolean(statusBarCoveredKey, false);
    }

    @Override
    public void setSponsoredInfoShow(boolean show) {
        SharedPreferences.Editor editor = preferences.edit();

        editor.putBoolean(sponsoredInfoShowKey, show);
        editor.apply();
    }

    @Override
    public boolean isSponsoredInfoShow() {
        return preferences.getBoolean(sponsoredInfoShowKey, false);
    }
}

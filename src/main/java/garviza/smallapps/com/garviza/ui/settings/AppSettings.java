/*
 * Combines stored preferences and menu lists into one type, adding three values derived from both:
 * the chosen upgrade item, the overlay state and the chosen shape.
 */
package garviza.smallapps.com.garviza.ui.settings;

import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.service.state.OverlayState;
import garviza.smallapps.com.garviza.ui.menu.MenuSource;
import garviza.smallapps.com.garviza.ui.a.b.SettingsStorage;

/*
*
* Settings combining the stored preferences with the menu and list sources.
*
* */
public interface AppSettings extends MenuSource, SettingsStorage {
    UpgradeItem getSelectedFlavor();
    /**
     * AppPreferences builds this from current settings on each call.
     */
    OverlayState createServiceConfig();
    OverlayStyle getSelectedShape();
}

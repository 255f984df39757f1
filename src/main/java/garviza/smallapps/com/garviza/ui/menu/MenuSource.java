/*
 * Contract for the three lists a menu is built from: upgrade items, menu entries and overlay
 * styles.
 */
package garviza.smallapps.com.garviza.ui.menu;

import java.util.List;

import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;

public interface MenuSource {
    List<UpgradeItem> getUpgradeItems();

    List<MenuItemPresentModel> getMenuItems();

    List<OverlayStyle> getItems();
}

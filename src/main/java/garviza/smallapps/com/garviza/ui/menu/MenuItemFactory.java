/*
 * Builds the menu entries, each pairing an icon, a title resource and a fragment name.
 */
package garviza.smallapps.com.garviza.ui.menu;

import kotlin.collections.CollectionsKt;

import com.developr.smallapps.iphonizerx.R;

import java.util.List;

public final class MenuItemFactory {

    // The rounded-corners flavor only offers the corners upgrades entry.
    public final List<MenuItemPresentModel> buildMenuItems() {
        // Both operands are fixed literals that differ, so the test is false and the two-entry
        // list is returned, with the remover entry before the corners upgrades entry.
        return "iphonize".contentEquals((CharSequence) "roundedcorners") ? CollectionsKt.listOf(new MenuItemPresentModel(R.drawable.ic_corner_upgrades_24dp, R.string.corners_upgrades, "CornersUpgradeFragment")) : CollectionsKt.listOf(new MenuItemPresentModel[]{new MenuItemPresentModel(R.drawable.ic_remover_24dp, R.string.top_upgrade, "RemoverFragment"), new MenuItemPresentModel(R.drawable.ic_corner_upgrades_24dp, R.string.corners_upgrades, "CornersUpgradeFragment")});
    }
}

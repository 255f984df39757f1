/*
 * Builds a ListItem from an OverlayStyle the same way SponsoredItemMapper does for upgrades, but
 * checks selection against the current top upgrade in AppPreferences.
 */
package garviza.smallapps.com.garviza.ui.b.b;

import com.developr.smallapps.iphonizerx.R;

import kotlin.jvm.internal.Intrinsics;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.Mapper;

public final class TopUpgradeItemMapper implements Mapper<OverlayStyle, ListItem<OverlayStyle>> {
    @Override
    public ListItem<OverlayStyle> map(OverlayStyle t) {
        Intrinsics.checkParameterIsNotNull(t, "t");

        int id = t.getId();
        String title = t.getTitle();
        int primaryValue = t.getPrimaryValue();
        int secondaryValue = t.getSecondaryValue();

        int iconRes;
        // Kind 101 maps to the sponsored icon, 102 to the pro icon, and anything else to -1.
        switch (t.getKind()) {
            case 101:
                iconRes = R.drawable.ic_monetization_sponsored;
                break;
            case 102:
                iconRes = R.drawable.ic_monetization_pro;
                break;

            default:
                iconRes = -1;
        }

        // Compares against the top-upgrade setting, not the plain current upgrade, so the two
        // lists keep separate selections.
        boolean selected = t.getId() == AppPreferences.getInstance().getCurrentTopUpgrade();

        return new ListItem<OverlayStyle>(t, id, title, primaryValue, secondaryValue, iconRes, selected);
    }
}

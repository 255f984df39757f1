/*
 * Builds a ListItem from an UpgradeItem by copying its fields, choosing an icon from its kind and
 * marking it selected when its id matches the current upgrade in AppPreferences.
 */
package garviza.smallapps.com.garviza.ui.b.a;

import com.developr.smallapps.iphonizerx.R;

import kotlin.jvm.internal.Intrinsics;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.Mapper;

public final class SponsoredItemMapper implements Mapper<UpgradeItem, ListItem<UpgradeItem>> {
    @Override
    public ListItem<UpgradeItem> map(UpgradeItem t) {
        Intrinsics.checkParameterIsNotNull(t, "t");

        int id = t.getId();
        String title = t.getTitle();
        int primaryValue = t.getPrimaryValue();
        int secondaryValue = t.getSecondaryValue();

        int iconRes;
        // Kind 101 gives the sponsored icon and 102 the pro icon; any other kind, say 0, gives -1.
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

        // Read on every call, so mapping the list again after the setting changes moves the
        // selection.
        boolean selected = t.getId() == AppPreferences.getInstance().getCurrentUpgrade();

        return new ListItem<UpgradeItem>(t, id, title, primaryValue, secondaryValue, iconRes, selected);
    }
}

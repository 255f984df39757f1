/*
 * Supplies the three lists a menu is built from through MenuSource, using an Android Context only
 * to look up localized text. Overlay styles come from the FlavorCatalog singleton with a fixed
 * flavor. Menu entries come from a fresh MenuItemFactory, and upgrade entries are built inline
 * from string resources, drawables and fixed names. Every getter builds its list anew on each
 * call, so no state is shared between calls beyond the context kept from construction, and the
 * getters may be called in any order.
 */
package garviza.smallapps.com.garviza.ui.menu;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.developr.smallapps.iphonizerx.R;

import java.util.List;

import garviza.smallapps.com.garviza.ui.AdVariant;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;

/**
 * Has no setters and its one instance field is final, so a single instance can serve any number of
 * calls.
 */
public final class AndroidMenuSource implements MenuSource {

    /**
     * Held only so getUpgradeItems can resolve string resources; the other two getters never touch
     * it.
     */
    private final Context context;

    /**
     * Ids 3 to 16 continue after the literal ids 0, 1 and 2 in getUpgradeItems, so every upgrade id
     * equals its position in that list. Keep the sequence gap-free when adding entries.
     */
    private static final int FL3_ID = 3;
    private static final int FL4_ID = 4;
    private static final int FL5_ID = 5;
    private static final int FL6_ID = 6;
    private static final int FL7_ID = 7;
    private static final int FL8_ID = 8;
    private static final int FL9_ID = 9;
    private static final int FL10_ID = 10;
    private static final int FL11_ID = 11;
    private static final int FL12_ID = 12;
    private static final int FL13_ID = 13;
    private static final int FL14_ID = 14;
    private static final int FL15_ID = 15;
    private static final int FL16_ID = 16;

    public AndroidMenuSource(Context context) {
        // Fails fast with an exception on a null context, so the later getString calls never run
        // against null.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    @Override
    public List<OverlayStyle> getItems() {
        // "iphonize" does not contain "garviza" but does contain "iphonize", so forFlavor returns
        // the 11-entry iphonize set rather than the garviza set.
        return FlavorCatalog.instance.forFlavor("iphonize");
    }

    @Override
    public List<UpgradeItem> getUpgradeItems() {
        // Only entries 0 and 1 take their names from resources, resolved through the context on
        // every call; entries from 2 on use fixed English names.
        String string = context.getString(R.string.upgrades_none);
        // Throws if getString gave back null, so every name handed to UpgradeItem below is
        // non-null.
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "context.getString(R.string.upgrades_none)");
        String string2 = context.getString(R.string.upgrades_rounded_corners);
        Intrinsics.checkExpressionValueIsNotNull((Object) string2, "context.getString(R.stri…upgrades_rounded_corners)");
        // Entry 0 alone passes -1 as its third argument and a platform drawable as its fourth.
        // Entries 0 to 2 pass a fixed 100 as the last argument. Entries from FL3_ID on take
        // AdVariant.getVariant(), evaluated once per entry.
        return CollectionsKt.listOf(new UpgradeItem[]{new UpgradeItem(0, string, -1, android.R.drawable.screen_background_light_transparent, 100), new UpgradeItem(1, string2, R.drawable.ic_r3, R.drawable.ic_r3, 100), new UpgradeItem(2, "Football field", R.drawable.ic_ff1, R.drawable.ic_ff1, 100), new UpgradeItem(FL3_ID, "Ornament 1", R.drawable.ic_corner_ornament_black_1, R.drawable.ic_corner_ornament_black_1, AdVariant.getVariant()), new UpgradeItem(FL4_ID, "Ornament 2", R.drawable.ic_corner_ornament_black_2, R.drawable.ic_corner_ornament_black_2, AdVariant.getVariant()), new UpgradeItem(FL5_ID, "Ornament 3", R.drawable.ic_corner_ornament_black_3, R.drawable.ic_corner_ornament_black_3, AdVariant.getVariant()), new UpgradeItem(FL6_ID, "Ornament 4", R.drawable.ic_corner_ornament_black_4, R.drawable.ic_corner_ornament_black_4, AdVariant.getVariant()), new UpgradeItem(FL7_ID, "Ornament 5", R.drawable.ic_corner_ornament_black_5, R.drawable.ic_corner_ornament_black_5, AdVariant.getVariant()), new UpgradeItem(FL8_ID, "Paper Gray", R.drawable.ic_corner_paper_gray, R.drawable.ic_corner_paper_gray, AdVariant.getVariant()), new UpgradeItem(FL9_ID, "Paper Brown", R.drawable.ic_corner_paper_yellow, R.drawable.ic_corner_paper_yellow, AdVariant.getVariant()), new UpgradeItem(FL10_ID, "Ornament Blue", R.drawable.ic_corner_ornament_blue, R.drawable.ic_corner_ornament_blue, AdVariant.getVariant()), new UpgradeItem(FL11_ID, "Ornament Pink", R.drawable.ic_corner_ornament_pink, R.drawable.ic_corner_ornament_pink, AdVariant.getVariant()), new UpgradeItem(FL12_ID, "Ornament Orange", R.drawable.ic_corner_ornament_orange, R.drawable.ic_corner_ornament_orange, AdVariant.getVariant()), new UpgradeItem(FL13_ID, "Stars", R.drawable.ic_corner_stars, R.drawable.ic_corner_stars, AdVariant.getVariant()), new UpgradeItem(FL14_ID, "Ornament", R.drawable.ic_corner_ornament_coloured, R.drawable.ic_corner_ornament_coloured, AdVariant.getVariant()), new UpgradeItem(FL15_ID, "Gold", R.drawable.ic_corner_ornament_gold, R.drawable.ic_corner_ornament_gold, AdVariant.getVariant()), new UpgradeItem(FL16_ID, "Silver", R.drawable.ic_corner_ornament_silver, R.drawable.ic_corner_ornament_silver, AdVariant.getVariant())});
    }

    @Override
    public List<MenuItemPresentModel> getMenuItems() {
        // A new factory per call; the factory has no fields, so this behaves the same as reusing
        // one.
        return new MenuItemFactory().buildMenuItems();
    }
}

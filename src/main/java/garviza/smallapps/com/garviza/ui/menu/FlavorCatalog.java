/*
 * Maps a flavor string to a fixed list of overlay styles, with one list per known flavor and a
 * default. The public singleton's forFlavor chooses between two private builders by case-sensitive
 * substring tests. Each builder makes a new list on every call, so no list is shared between
 * callers. The singleton holds no state, so calls need no particular order. Ids are unique within
 * a set but are reused across the two sets.
 */
package garviza.smallapps.com.garviza.ui.menu;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.developr.smallapps.iphonizerx.R;

import java.util.List;

import garviza.smallapps.com.garviza.ui.AdVariant;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;

public final class FlavorCatalog {

    /**
     * Created eagerly during class initialization; with the private constructor below it is the
     * only instance.
     */
    public static final FlavorCatalog instance = new FlavorCatalog();

    /**
     * Private, so the class is reachable only through instance.
     */
    private FlavorCatalog() {
    }

    // Flavors matching neither name fall back to the notch remover set.
    public final List<OverlayStyle> forFlavor(String flavor) {
        // A null flavor throws here at once instead of failing inside the contains calls.
        Intrinsics.checkParameterIsNotNull(flavor, "flavor");
        CharSequence charSequence = flavor;
        // The garviza test runs first, so a flavor that would pass both tests gets the
        // garviza set.
        return StringsKt.contains(charSequence, (CharSequence) "garviza", false) ? garvizaItems() : StringsKt.contains(charSequence, (CharSequence) "iphonize", false) ? iphonizeItems() : garvizaItems();
    }

    /**
     * Holds 18 entries in rising id order from 100 to 118, with 101 unused here. Only the first
     * entry passes a fixed 100 as its last argument; the other 17 call AdVariant.getVariant() once
     * each per call. The boolean is true for 100 and for 109 to 118, and false for 102 to 108.
     */
    private List<OverlayStyle> garvizaItems() {
        // Entry 102 has the same name and drawable as entry 102 in the iphonize set.
        return CollectionsKt.listOf(new OverlayStyle[]{new OverlayStyle(100, "Notch Remover", R.drawable.black_remover, R.drawable.black_remover, true, 100), new OverlayStyle(102, "iPhone X (Black)", R.drawable.no_corners_black_iphonex, R.drawable.no_corners_black_iphonex, false, AdVariant.getVariant()), new OverlayStyle(103, "Pixel 3XL", R.drawable.garviza_pixel3xl, R.drawable.garviza_pixel3xl, false, AdVariant.getVariant()), new OverlayStyle(104, "Asus ZenFone 5", R.drawable.garviza_asus_zenfone_5, R.drawable.garviza_asus_zenfone_5, false, AdVariant.getVariant()), new OverlayStyle(105, "Kitty", R.drawable.garviza_kitty, R.drawable.garviza_kitty, false, AdVariant.getVariant()), new OverlayStyle(106, "Panda", R.drawable.garviza_panda_sharp, R.drawable.garviza_panda_sharp, false, AdVariant.getVariant()), new OverlayStyle(107, "Android", R.drawable.garviza_android, R.drawable.garviza_android, false, AdVariant.getVariant()), new OverlayStyle(108, "Android Upside Down", R.drawable.garviza_android_upside_down, R.drawable.garviza_android_upside_down, false, AdVariant.getVariant()), new OverlayStyle(109, "Horns", R.drawable.garviza_horns, R.drawable.garviza_horns, true, AdVariant.getVariant()), new OverlayStyle(110, "Rounds", R.drawable.garviza_rounds, R.drawable.garviza_rounds, true, AdVariant.getVariant()), new OverlayStyle(111, "Gradient", R.drawable.garviza_gradient, R.drawable.garviza_gradient, true, AdVariant.getVariant()), new OverlayStyle(112, "Icicles", R.drawable.garviza_icicles, R.drawable.garviza_icicles, true, AdVariant.getVariant()), new OverlayStyle(113, "Charlie's Hat", R.drawable.garviza_charlies_hat, R.drawable.garviza_charlies_hat, true, AdVariant.getVariant()), new OverlayStyle(114, "Cat's trails", R.drawable.garviza_cat_trails, R.drawable.garviza_cat_trails, true, AdVariant.getVariant()), new OverlayStyle(115, "Bow", R.drawable.garviza_bow, R.drawable.garviza_bow, true, AdVariant.getVariant()), new OverlayStyle(116, "Island", R.drawable.garviza_island, R.drawable.garviza_island, true, AdVariant.getVariant()), new OverlayStyle(117, "Lion King", R.drawable.garviza_lionking, R.drawable.garviza_lionking, true, AdVariant.getVariant()), new OverlayStyle(118, "Bangkok", R.drawable.garviza_bangkok, R.drawable.garviza_bangkok, true, AdVariant.getVariant())});
    }

    /**
     * Here list order differs from id order: S10 and S10+ carry 110 and 111 yet sit third and
     * fourth. An id can also name a different style than in the garviza set (103 is Pixel 3XL
     * there and Essential here), so an id only means something together with its flavor. The first
     * two entries pass a fixed 100 as the last argument; the rest read AdVariant.getVariant() per
     * call.
     */
    private List<OverlayStyle> iphonizeItems() {
        // All 11 booleans are false, and the ids 101 to 111 each appear exactly once, so a lookup
        // by id within this set is unambiguous.
        return CollectionsKt.listOf(new OverlayStyle[]{new OverlayStyle(101, "iPhone X", R.drawable.no_corners_iphone_original, R.drawable.no_corners_iphone_original, false, 100), new OverlayStyle(102, "iPhone X (Black)", R.drawable.no_corners_black_iphonex, R.drawable.no_corners_black_iphonex, false, 100), new OverlayStyle(110, "S10", R.drawable.iphonize_s10_bottom, R.drawable.iphonize_s10_bottom, false, AdVariant.getVariant()), new OverlayStyle(111, "S10+", R.drawable.iphonize_s10_plsu, R.drawable.iphonize_s10_plsu, false, AdVariant.getVariant()), new OverlayStyle(103, "Essential", R.drawable.no_corners_essential, R.drawable.no_corners_essential, false, AdVariant.getVariant()), new OverlayStyle(104, "Huawei P20", R.drawable.huawei_p20, R.drawable.huawei_p20, false, AdVariant.getVariant()), new OverlayStyle(105, "Oppo P9", R.drawable.oppo, R.drawable.oppo, false, AdVariant.getVariant()), new OverlayStyle(106, "Oppo P7", R.drawable.oppo7, R.drawable.oppo7, false, AdVariant.getVariant()), new OverlayStyle(107, "Pixel 3XL", R.drawable.iphonize_pixel_3xl, R.drawable.iphonize_pixel_3xl, false, AdVariant.getVariant()), new OverlayStyle(108, "OnePlus 6T", R.drawable.iphonize_one_plus_6t, R.drawable.iphonize_one_plus_6t, false, AdVariant.getVariant()), new OverlayStyle(109, "Asus Zenfone 5", R.drawable.iphonize_asus_zenfone_5, R.drawable.iphonize_asus_zenfone_5, false, AdVariant.getVariant())});
    }
}

/*
 * Converts density-independent units to pixels for the display of a given context, through a
 * single shared instance.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class DensityConverter {
    public static final DensityConverter INSTANCE = new DensityConverter();

    private DensityConverter() {
    }

    /**
     * Converts dp to px (pixels)
     */
    public final float dpToPx(int dp, Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");

        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");

        // The scale is densityDpi over 160; at 480 dpi it is 3.0, so 10 dp gives 30.0, left
        // unrounded for the caller.
        float density = resources.getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
        return dp * density;
    }

}

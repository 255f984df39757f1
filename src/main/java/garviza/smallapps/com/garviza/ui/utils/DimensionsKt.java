/*
 * Converts dp to whole pixels by truncating DensityConverter's result, so 2.6 becomes 2, and gives
 * 0 when the context is null.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.content.Context;

public final class DimensionsKt {
    public static final int dpToPx(int receiver, Context context) {
        return context != null ?
            (int) DensityConverter.INSTANCE.dpToPx(receiver, context) : 0;
    }
}

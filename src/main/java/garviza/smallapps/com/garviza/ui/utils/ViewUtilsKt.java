/*
 * Static helpers that show or hide a view by switching between GONE and VISIBLE. Each first runs a
 * Kotlin null check on the view, which throws when the view is null.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final void hide(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVisibility(View.GONE);
    }

    /**
     * GONE removes the view from layout, and VISIBLE shows it again.
     */
    public static final void setHidden(View $receiver, boolean hidden) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}

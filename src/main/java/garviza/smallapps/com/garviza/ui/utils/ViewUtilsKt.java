package garviza.smallapps.com.garviza.ui.utils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final void hide(View $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // 8 is View.GONE
        $receiver.setVisibility(8);
    }

    /**
     * 8 removes the view from layout, and 0 shows it again.
     */
    public static final void setHidden(View $receiver, boolean hidden) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        $receiver.setVisibility(hidden ? 8 : 0);
    }
}

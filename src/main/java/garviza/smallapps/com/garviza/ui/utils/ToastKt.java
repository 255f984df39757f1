/*
 * Shows a toast from a context that may be null, returning Unit when shown and null when skipped;
 * the overload with a mask fills in a short duration.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ToastKt {
    // Uses the default duration when bit 1 of the mask is set.
    public static Unit showToast(Context receiver, String message, int duration, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            duration = Toast.LENGTH_SHORT;
        }
        return showToast(receiver, message, duration);
    }

    public static final Unit showToast(Context receiver, String message, int duration) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Starts null so that a null context yields null without showing anything.
        Unit unit = null;
        if (receiver != null) {
            Toast.makeText(receiver, (CharSequence) message, duration).show();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}

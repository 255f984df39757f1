/*
 * Function object that finds a child view by id under a given view, shared as one instance by
 * ViewBindingKt.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FindViewFunc extends Lambda implements Function2 {
    public static final FindViewFunc INSTANCE = new FindViewFunc();

    public final View invoke(View $receiver, int id) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return $receiver.findViewById(id);
    }

    FindViewFunc() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object id) {
        // Generic entry point that unboxes the id and calls the typed lookup.
        return invoke((View) receiver, ((Number) id).intValue());
    }
}

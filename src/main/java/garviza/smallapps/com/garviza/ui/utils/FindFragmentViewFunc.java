/*
 * Function object that finds a view by id inside a fragment's root view; ViewBindingKt hands its
 * shared instance to the lazy view delegates.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FindFragmentViewFunc extends Lambda implements Function2 {
    public static final FindFragmentViewFunc INSTANCE = new FindFragmentViewFunc();

    FindFragmentViewFunc() {
        super(2);
    }

    public final View invoke(Fragment $receiver, int id) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        View view = $receiver.getView();
        // The root view is null before the fragment creates it and after it is destroyed, so a
        // lookup then throws.
        if (view == null) {
            Intrinsics.throwNpe();
        }
        return view.findViewById(id);
    }

    @Override
    public Object invoke(Object receiver, Object id) {
        // Generic entry point that unboxes the id and forwards to the typed method.
        return invoke((Fragment) receiver, ((Number) id).intValue());
    }
}

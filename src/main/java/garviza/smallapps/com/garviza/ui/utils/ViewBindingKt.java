/*
 * Builds read-only property delegates that find a view by id the first time they are read.
 * viewById and fragmentViewById pick a lookup function, and createLazyView wraps it with the id in
 * a LazyViewFinder. LazyProperty then runs that finder once and keeps the result, so a later
 * replacement of the view is not picked up. A missing view fails with an IllegalStateException
 * naming the id and the property.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.support.v4.app.Fragment;
import android.view.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class ViewBindingKt {

    /**
     * Property delegates that look up a view by id on first access.
     */
    public static final <V extends View> ReadOnlyProperty<View, V> viewById(View receiver, int id) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return (ReadOnlyProperty<View, V>) createLazyView(id, findViewFunc(receiver));
    }

    public static final <V extends View> ReadOnlyProperty<Fragment, V> fragmentViewById(Fragment receiver, int id) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return (ReadOnlyProperty<Fragment, V>) createLazyView(id, fragmentFindViewFunc(receiver));
    }

    /**
     * The receiver is not captured; the delegate gets the View to search as thisRef when the
     * property is read.
     */
    private static final Function2<View, Integer, View> findViewFunc(final View view) {
        return FindViewFunc.INSTANCE;
    }

    private static final Function2<Fragment, Integer, View> fragmentFindViewFunc(final Fragment fragment) {
        return FindFragmentViewFunc.INSTANCE;
    }

    /**
     * Always throws, so its Void result is never produced.
     */
    private static final Void viewNotFound(int id, KProperty<?> desc) {
        throw new IllegalStateException("View ID " + id + " for '" + desc.getName()
            + "' not found.");
    }

    private static <T, V extends View> LazyProperty<T, V> createLazyView(final int id, final Function2<? super T, ? super Integer, ? extends View> viewFinder) {
        return new LazyProperty<T, V>(new LazyViewFinder<T, V>(id, viewFinder));
    }

    private static final class LazyViewFinder<T, V extends View> extends Lambda<V> implements Function2<T, KProperty<?>, V> {
        private final int id;
        private final Function2<? super T, ? super Integer, ? extends View> viewFinder;

        LazyViewFinder(int id, Function2<? super T, ? super Integer, ? extends View> viewFinder) {
            super(2);
            this.id = id;
            this.viewFinder = viewFinder;
        }

        @Override
        public final V invoke(T thisRef, KProperty<?> desc) {
            Intrinsics.checkParameterIsNotNull(desc, "desc");
            // Searches thisRef, the object owning the property, with the id boxed for the generic
            // function.
            View view = (View) this.viewFinder.invoke(thisRef, Integer.valueOf(id));
            if (view != null) {
                return (V) view;
            }
            ViewBindingKt.viewNotFound(id, desc);
            // Not reached, since viewNotFound always throws; it only ends the method without a
            // return value.
            throw null;
        }
    }
}

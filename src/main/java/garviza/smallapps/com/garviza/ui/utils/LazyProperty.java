/*
 * Read-only property delegate that runs its initializer on the first read and returns the stored
 * result on every later read.
 */
package garviza.smallapps.com.garviza.ui.utils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

final class LazyProperty<T, V> implements ReadOnlyProperty<T, V> {
    private final Function2<T, KProperty<?>, V> initializer;
    /**
     * Holds the Uninitialized marker until the first read; a marker is used instead of null so
     * that a null result is also kept and the initializer does not run again.
     */
    private Object value;

    /**
     * Marks a value that has not been computed yet.
     */
    private static final class Uninitialized {

        public static final Uninitialized INSTANCE = new Uninitialized();
    }

    public LazyProperty(Function2<? super T, ? super KProperty<?>, ? extends V> initializer) {
        Intrinsics.checkParameterIsNotNull(initializer, "initializer");

        this.initializer = (Function2) initializer;
        value = Uninitialized.INSTANCE;
    }

    @Override
    public V getValue(T thisRef, KProperty<?> property) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        if (Intrinsics.areEqual(value, Uninitialized.INSTANCE)) {
            value = initializer.invoke(thisRef, property);
        }
        return (V) value;
    }
}

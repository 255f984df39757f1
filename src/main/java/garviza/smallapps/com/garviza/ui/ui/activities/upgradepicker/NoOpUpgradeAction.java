/*
 * Default for the presenter's onUpgradeSelected callback. It is one shared function that takes a
 * row, does nothing with it and returns Unit.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import garviza.smallapps.com.garviza.ui.b.ListItem;

final class NoOpUpgradeAction extends Lambda implements Function1 {

    public static final NoOpUpgradeAction INSTANCE = new NoOpUpgradeAction();

    NoOpUpgradeAction() {
        // Arity 1 matches the single row argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The typed overload throws on a null row, so even the no-op rejects null.
        invoke((ListItem<?>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ListItem<?> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}

/*
 * Does nothing with a selected upgrade item: it is the shared default for RemoverFragment's
 * upgrade-selected listener, so PickerCallback can call that listener before any caller has set
 * one.
 */
package garviza.smallapps.com.garviza.ui.ui.remover.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;

final class NoOpUpgradeCallback extends Lambda<Unit> implements Function1<ListItem<OverlayStyle>, Unit> {
    public static final NoOpUpgradeCallback INSTANCE = new NoOpUpgradeCallback();

    NoOpUpgradeCallback() {
        super(1);
    }

    @Override
    public Unit invoke(ListItem<OverlayStyle> item) {
        accept(item);
        return Unit.INSTANCE;
    }

    public final void accept(ListItem<OverlayStyle> it) {
        // Rejects a null item by throwing, then returns without any other effect.
        Intrinsics.checkParameterIsNotNull(it, "it");
    }
}

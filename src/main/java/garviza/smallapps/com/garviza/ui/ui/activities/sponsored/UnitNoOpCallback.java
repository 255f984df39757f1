/*
 * A shared do-nothing callback taking Unit, used as SponsoredDialog's default Go Pro handler; its
 * only effect is to reject a null argument.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.sponsored;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UnitNoOpCallback extends Lambda implements Function1 {
    public static final UnitNoOpCallback INSTANCE = new UnitNoOpCallback();

    @Override
    public Object invoke(Object o) {
        invoke((Unit) o);
        return Unit.INSTANCE;
    }

    UnitNoOpCallback() {
        super(1);
    }

    public final void invoke(Unit it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
    }
}

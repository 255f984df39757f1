/*
 * A shared do-nothing one-argument callback that unboxes a Boolean and ignores it, used as
 * SponsoredDialog's default confirm handler until a caller sets its own.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.sponsored;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BooleanNoOpCallback extends Lambda implements Function1 {
    public static final BooleanNoOpCallback INSTANCE = new BooleanNoOpCallback();

    @Override
    public Object invoke(Object o) {
        invoke(((Boolean) o).booleanValue());
        return Unit.INSTANCE;
    }

    BooleanNoOpCallback() {
        super(1);
    }

    public final void invoke(boolean value) {}
}

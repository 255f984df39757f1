/*
 * Does nothing with a Boolean: it is the shared default for RemoverFragment's cover-status
 * listener until a caller sets a real one.
 */
package garviza.smallapps.com.garviza.ui.ui.remover.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final NoOpBooleanCallback INSTANCE = new NoOpBooleanCallback();

    NoOpBooleanCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean value) {
        // Unboxing the argument throws on a null Boolean; the value is then ignored.
        accept(value.booleanValue());
        return Unit.INSTANCE;
    }

    public final void accept(boolean it) {
    }
}

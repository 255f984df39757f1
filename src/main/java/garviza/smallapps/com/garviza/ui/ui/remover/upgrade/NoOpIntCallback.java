/*
 * Does nothing with an Integer: it is the shared default height listener in
 * RemoverFragmentPresenter until a caller sets a real one.
 */
package garviza.smallapps.com.garviza.ui.ui.remover.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpIntCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public static final NoOpIntCallback INSTANCE = new NoOpIntCallback();

    NoOpIntCallback() {
        super(1);
    }

    @Override
    public Unit invoke(Integer value) {
        // Unboxing the argument throws on a null Integer; the value is then ignored.
        accept(value.intValue());
        return Unit.INSTANCE;
    }

    public final void accept(int it) {
    }
}

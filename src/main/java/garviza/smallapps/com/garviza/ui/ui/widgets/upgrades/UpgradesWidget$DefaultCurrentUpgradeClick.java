package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op used as the initial current-upgrade click handler. It ignores the click and returns
 * Unit.
 */
final class UpgradesWidget$DefaultCurrentUpgradeClick extends Lambda implements Function0 {
    public static final UpgradesWidget$DefaultCurrentUpgradeClick INSTANCE = new UpgradesWidget$DefaultCurrentUpgradeClick();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    UpgradesWidget$DefaultCurrentUpgradeClick() {
        super(0);
    }
}

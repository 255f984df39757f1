/*
 * The shared no-op default for the current-upgrade click callback: it runs an empty method and
 * returns Unit, so callers can invoke the callback without checking for null.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UpgradesWidgetDefaultCurrentUpgradeClick extends Lambda implements Function0 {
    public static final UpgradesWidgetDefaultCurrentUpgradeClick INSTANCE = new UpgradesWidgetDefaultCurrentUpgradeClick();

    public final void doNothing() {
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    UpgradesWidgetDefaultCurrentUpgradeClick() {
        super(0);
    }
}

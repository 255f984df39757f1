package garviza.smallapps.com.garviza.ui.service.state;

import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

/**
 * What the corner overlay draws: which corners are on and the corner upgrade shown in them.
 */
public final class OverlayState {
    private final SchemaState schema;
    private final UpgradeItem currentUpgrade;

    public OverlayState(int upgradeHeight, boolean sticky, SchemaState schema, UpgradeItem currentUpgrade) {
        this.schema = schema;
        this.currentUpgrade = currentUpgrade;
    }

    public final SchemaState getSchema() {
        return schema;
    }

    public final UpgradeItem getCurrentUpgrade() {
        return currentUpgrade;
    }
}

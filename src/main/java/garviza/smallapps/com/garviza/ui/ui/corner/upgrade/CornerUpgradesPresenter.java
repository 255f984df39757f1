/*
 * Drives the corner-upgrade view. On start it maps the app's selected item into a list item and
 * shows it. It forwards picker taps to the view and redisplays any item chosen in the picker.
 */
package garviza.smallapps.com.garviza.ui.ui.corner.upgrade;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.Mapper;
import garviza.smallapps.com.garviza.ui.b.a.SponsoredItemMapper;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CornerUpgradesPresenter extends BasePresenter<CornerUpgradesContract.View> implements CornerUpgradesContract.Presenter {
    private final Mapper<UpgradeItem, ListItem<UpgradeItem>> mapper;

    @Override
    public void start() {
        super.start();
        CornerUpgradesContract.View view = this.getView();
        Mapper<UpgradeItem, ListItem<UpgradeItem>> upgradeMapper = this.mapper;
        // Fails fast with an exception if the app data has no selected item, before the mapper or
        // the view sees null.
        UpgradeItem currentUpgrade = this.getAppData().getSelectedFlavor();
        Intrinsics.checkExpressionValueIsNotNull(currentUpgrade, "dataManager.currentCornerUpgradeModel");
        view.showUpgrade(upgradeMapper.map(currentUpgrade));
    }

    public void onUpgradePickerClick() {
        this.getView().showUpgradePicker();
    }

    /**
     * Only redisplays the chosen item; nothing in this method stores it in the app data.
     */
    public void onUpgradeChanged(ListItem<UpgradeItem> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        this.getView().showUpgrade(upgrade);
    }

    // Uses the default mapper when bit 2 of the mask is set.
    public CornerUpgradesPresenter(CornerUpgradesContract.View view, Mapper mapper, int mask, DefaultConstructorMarker constructorMarker) {
        this(view, (mask & 2) != 0 ? (Mapper)new SponsoredItemMapper() : mapper);
    }

    public CornerUpgradesPresenter(CornerUpgradesContract.View view, Mapper<UpgradeItem, ListItem<UpgradeItem>> mapper) {
        super(view);
        // Both arguments are checked after the super call, so null for either one throws while the
        // presenter is being constructed.
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        this.mapper = mapper;
    }
}

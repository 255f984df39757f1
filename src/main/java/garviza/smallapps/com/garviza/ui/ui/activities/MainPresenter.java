/*
 * Keeps the service on/off state and the upgrade choices in shared settings, and turns view events
 * into View commands. Most slider and selection events are applied only while the service is
 * activated, and currentFragment stops a reselected menu entry from being shown again.
 */
package garviza.smallapps.com.garviza.ui.ui.activities;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private String currentFragment;

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        // The first menu item's fragment opens at start, so the menu list must not be empty or
        // get(0) throws.
        String menuId = getAppData().getMenuItems().get(0).getFragmentId();
        getView().showMenuItems(getAppData().getMenuItems());
        getView().setSwitchChecked(getAppData().isServiceActivated());
        getView().showFragment(menuId);
        currentFragment = menuId;
    }

    @Override
    public void onSwitchChanged(boolean enable, boolean hasOverlay) {
        // Without permission the switch is forced back off and the view asks for permission; the
        // stored activation flag is left unchanged.
        if (hasOverlay) {
            getAppData().setServiceActivated(enable);
            if (enable) {//activate
                getView().startRemover();
                getView().applyRemover(getAppData().isHideOnLandscapeMode(), getAppData().createServiceConfig(), getAppData().getSelectedShape());
            } else {//deactivate
                getView().stopRemover();
                getView().resetRemover();
            }
        } else {
            getView().setSwitchChecked(false);
            getView().requestOverlayPermission();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void onOverlayPermissionGranted(boolean granted) {
        // A grant re-runs the activation path as if the switch had been turned on; a denial leaves
        // the switch off.
        if (granted) {
            getView().setSwitchChecked(true);
            onSwitchChanged(true, true);
        }
    }

    @Override
    public void onNotchSizeChanged(int size) {
        if (getAppData().isServiceActivated())
            getView().setNotchWidth(size);
    }

    @Override
    public void onTopOffsetChanged(int offset) {
        if (getAppData().isServiceActivated())
            getView().setTopOffset(offset);
    }

    @Override
    public void onNotchHiddenChanged(boolean isHidden) {
        if (getAppData().isServiceActivated())
            getView().setNotchHidden(isHidden);
    }

    @Override
    public void onTopUpgradeSelected(ListItem item) {
        if (getAppData().isServiceActivated()) {
            getAppData().setCurrentTopUpgrade(item.getId());
            // The stored height becomes the offset for the notch position.
            int progress = getAppData().getHeight();
            getView().setNotchPosition(item.getPrimaryValue(), progress);
        }
    }

    @Override
    public void onStickyChanged(boolean wantSticky) {
        if (getAppData().isServiceActivated()) {
            // The offset comes from the stored nav bar size.
            int offset = getAppData().getNavBarSize();
            getView().setCornerOffset(offset);
        }
    }

    @Override
    public void onCornerUpgradeSelected(ListItem item) {
        // Unlike the other handlers, this stores and shows the choice even when the service is
        // off.
        getAppData().setCurrentUpgrade(item.getId());
        getView().setCornerImage(item.getPrimaryValue());
    }

    @Override
    public void onUpgradeSchemaChanged(SchemaState schema) {
        if (getAppData().isServiceActivated())
            getView().applyUpgrade(schema);
    }


    @Override
    public void onMenuItemSelected(String id) {
        // Reselecting the current entry does nothing, so its fragment is not rebuilt.
        if (!id.equals(currentFragment)) {
            getView().showFragment(id);
            currentFragment = id;
        }
    }
}

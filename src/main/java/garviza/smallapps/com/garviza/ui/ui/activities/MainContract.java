/*
 * Pairs the main screen's presenter and view. The Presenter takes user events from the activity
 * and its fragments. The View exposes the commands the presenter answers with: toggling the
 * switch, requesting overlay permission, starting the overlay service, pushing notch and corner
 * settings, and swapping fragments.
 */
package garviza.smallapps.com.garviza.ui.ui.activities;

import java.util.List;

import garviza.smallapps.com.garviza.ui.menu.MenuItemPresentModel;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.service.state.OverlayState;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

/**
 * MainActivity implements View, and MainPresenter implements Presenter.
 */
public interface MainContract {

    interface Presenter extends MvpPresenter<View> {

        /**
         * hasOverlay is the permission state the view checked when the switch moved, so the
         * presenter never queries the platform itself.
         */
        void onSwitchChanged(boolean enable, boolean hasOverlay);
        void onOverlayPermissionGranted(boolean granted);

        void onNotchSizeChanged(int size);

        void onTopOffsetChanged(int offset);

        void onNotchHiddenChanged(boolean isHidden);

        void onTopUpgradeSelected(ListItem item);

        void onStickyChanged(boolean sticky);

        void onCornerUpgradeSelected(ListItem item);

        void onUpgradeSchemaChanged(SchemaState schema);

        void onMenuItemSelected(String id);
    }

    interface View extends MvpView {

        void setSwitchChecked(boolean activated);

        void requestOverlayPermission();

        void startRemover();

        void stopRemover();

        void setNotchWidth(int width);

        void applyRemover(boolean hidden, OverlayState state, OverlayStyle style);

        /**
         * In MainPresenter, imageRes comes from the selected item's primary value and offset comes
         * from the stored height.
         */
        void setNotchPosition(int imageRes, int offset);

        void setNotchHidden(boolean hidden);

        void resetRemover();

        void setCornerImage(int imageRes);

        void applyUpgrade(SchemaState schema);

        void setTopOffset(int offset);

        void setCornerOffset(int offset);

        void showMenuItems(List<MenuItemPresentModel> items);

        /**
         * id is a fragment id taken from the menu items; MainActivity maps unknown ids to the
         * remover screen.
         */
        void showFragment(String id);

    }


}

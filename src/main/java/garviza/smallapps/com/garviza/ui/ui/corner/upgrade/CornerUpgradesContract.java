/*
 * Defines the two sides of the corner-upgrade screen: a view that can open the upgrade picker and
 * show one upgrade item, and a presenter bound to that view.
 */
package garviza.smallapps.com.garviza.ui.ui.corner.upgrade;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface CornerUpgradesContract {
    public interface View extends MvpView {
        public void showUpgradePicker();

        void showUpgrade(ListItem<UpgradeItem> data);
    }

    public interface Presenter extends MvpPresenter<View> {
    }
}

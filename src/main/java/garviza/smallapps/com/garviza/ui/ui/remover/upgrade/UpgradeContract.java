/*
 * Defines how the upgrade screen's view and presenter talk to each other: the presenter calls
 * these two view methods to show a chosen upgrade or open the picker.
 */
package garviza.smallapps.com.garviza.ui.ui.remover.upgrade;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface UpgradeContract {

    public interface View extends MvpView {
        void showUpgrade(ListItem<OverlayStyle> listItem);

        void showUpgradePicker();
    }

    public interface Presenter extends MvpPresenter<View> {
    }
}

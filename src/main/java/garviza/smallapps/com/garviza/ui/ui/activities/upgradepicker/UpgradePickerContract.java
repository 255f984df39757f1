/*
 * Defines both sides of the upgrade picker's presenter/view pair. View methods are what the
 * presenter can ask the screen to show or open. Presenter methods are the user and ad events that
 * the screen reports back.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker;

import java.util.List;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.UpgradeView;

public interface UpgradePickerContract {

    interface View extends UpgradeView {

        void showUpgrades(List<? extends ListItem<?>> items);

        void showSponsoredDialog(ListItem<?> upgrade);

        /**
         * Chooses which message set the screen draws from: the unlucky messages when true, the
         * lucky ones when false.
         */
        void showFortune(boolean isUnlucky);

        void showInterstitialAd(ListItem<?> upgrade);

        void openPlayStore();
    }

    interface Presenter extends MvpPresenter<View> {

        void onLotteryClicked();

        void onLotteryChanged(boolean turnedOn);

        void onUpgradeClicked(ListItem<?> upgrade);

        /**
         * turnedOn carries the sponsored dialog's got-it checkbox state for the given upgrade.
         */
        void onUpgradeToggled(boolean turnedOn, ListItem<?> upgrade);

        void onBack();

        void refresh();
    }
}

/*
 * Pairs a presenter that adds nothing to the base contract with a view that displays one overlay
 * style, wrapped as a list item.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface TopUpgradeContract {
   public interface TopUpgradePresenter extends MvpPresenter<TopUpgradeView> {
   }

   public interface TopUpgradeView extends MvpView {
      void showUpgrade(ListItem<OverlayStyle> upgrade);
   }
}

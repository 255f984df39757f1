/*
 * On start, takes the app's selected overlay shape, converts it into a list item with the mapper
 * and hands it to the view for display. The mapper is injected; the extra constructor substitutes
 * a new TopUpgradeItemMapper when bit 2 of its mask is set.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.Mapper;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.b.b.TopUpgradeItemMapper;
import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

public final class TopUpgradePresenter extends BasePresenter<TopUpgradeContract.TopUpgradeView>
   implements TopUpgradeContract.TopUpgradePresenter {
   private final Mapper<OverlayStyle, ListItem<OverlayStyle>> mapper;

   @Override
   public void start() {
      TopUpgradeContract.TopUpgradeView view = this.getView();
      Mapper<OverlayStyle, ListItem<OverlayStyle>> itemMapper = this.mapper;
      OverlayStyle model = this.getAppData().getSelectedShape();
      // Throws straight away if the app data has no selected shape, instead of passing null to the
      // mapper.
      Intrinsics.checkExpressionValueIsNotNull(model, "dataManager.currentTopUpgradeModel");
      view.showUpgrade(itemMapper.map(model));
   }

   public TopUpgradePresenter(TopUpgradeContract.TopUpgradeView view, Mapper<OverlayStyle, ListItem<OverlayStyle>> mapper) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      Intrinsics.checkParameterIsNotNull(mapper, "mapper");
      this.mapper = mapper;
   }

   public TopUpgradePresenter(TopUpgradeContract.TopUpgradeView view, Mapper mapper, int mask, DefaultConstructorMarker marker) {
      // With mask 2, the mapper argument is replaced by a default TopUpgradeItemMapper.
      this(view, (mask & 2) != 0 ? (Mapper)(new TopUpgradeItemMapper()) : mapper);
   }
}

/*
 * Shared do-nothing default for TopUpgradeWidget's click slot: invoke unboxes its argument as a
 * Boolean and returns Unit, so a non-Boolean argument throws ClassCastException.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TopUpgradeWidgetNoOpClickHandler extends Lambda implements Function1 {
   public static final TopUpgradeWidgetNoOpClickHandler INSTANCE = new TopUpgradeWidgetNoOpClickHandler();

   public final void handleClick(boolean isClicked) {
   }

   @Override
   public Object invoke(Object value) {
      this.handleClick(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   TopUpgradeWidgetNoOpClickHandler() {
      super(1);
   }
}

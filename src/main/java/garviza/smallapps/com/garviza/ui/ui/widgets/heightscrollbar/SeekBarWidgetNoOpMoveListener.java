/*
 * Shared do-nothing default for SeekBarWidgetKt's move slot: invoke unboxes its argument as a
 * Number to an int and returns Unit, so a non-number throws ClassCastException.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SeekBarWidgetNoOpMoveListener extends Lambda implements Function1 {
   public static final SeekBarWidgetNoOpMoveListener INSTANCE = new SeekBarWidgetNoOpMoveListener();

   public final void handleMove(int height) {
   }

   @Override
   public Object invoke(Object value) {
      this.handleMove(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   SeekBarWidgetNoOpMoveListener() {
      super(1);
   }
}

/*
 * Shared do-nothing default for SeekBarWidgetKt's stop slot: invoke unboxes its argument as a
 * Number to an int and returns Unit, so a non-number throws ClassCastException.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SeekBarWidgetNoOpStopListener extends Lambda implements Function1 {
   public static final SeekBarWidgetNoOpStopListener INSTANCE = new SeekBarWidgetNoOpStopListener();

   public final void handleStop(int height) {
   }

   @Override
   public Object invoke(Object value) {
      this.handleStop(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   SeekBarWidgetNoOpStopListener() {
      super(1);
   }
}

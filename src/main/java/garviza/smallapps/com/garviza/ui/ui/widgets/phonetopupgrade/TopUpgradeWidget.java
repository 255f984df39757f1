/*
 * Clickable card that shows the title and icon of one overlay style and reports taps through a
 * replaceable callback. The constructor inflates the layout, keeps the name and icon views and
 * makes the whole widget pass true to onClick on every tap; onClick starts as a no-op.
 * setPresenter stores the presenter and starts it at once, and a presenter fills the card by
 * calling showUpgrade.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.developr.smallapps.iphonizerx.R;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;

public final class TopUpgradeWidget extends FrameLayout implements TopUpgradeContract.TopUpgradeView {
   private TopUpgradeContract.TopUpgradePresenter presenter;
   private TextView titleView;
   private ImageView iconView;
   private Function1<? super Boolean, Unit> onClick;

   public final Function1<Boolean, Unit> getOnClick() {
      return (Function1<Boolean, Unit>)this.onClick;
   }

   public final void setOnClick(Function1<? super Boolean, Unit> onClick) {
      Intrinsics.checkParameterIsNotNull(onClick, "<set-?>");
      this.onClick = onClick;
   }

   /**
    * start runs inside this call, so with TopUpgradePresenter the card is filled from the selected
    * shape before this method returns.
    */
   public final void setPresenter(TopUpgradeContract.TopUpgradePresenter presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      this.presenter = presenter;
      TopUpgradeContract.TopUpgradePresenter currentPresenter = this.presenter;
      if(currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      currentPresenter.start();
   }

   @Override
   public void showUpgrade(ListItem<OverlayStyle> upgrade) {
      Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
      this.titleView.setText((CharSequence)upgrade.getTitle());
      this.iconView.setImageResource(upgrade.getSecondaryValue());
   }

   public TopUpgradeWidget(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Taps are ignored until setOnClick supplies a real handler.
      this.onClick = (Function1)TopUpgradeWidgetNoOpClickHandler.INSTANCE;
      View.inflate(context, R.layout.view_top_upgrade, (ViewGroup)this);
      View foundView = this.findViewById(R.id.tvName);
      Intrinsics.checkExpressionValueIsNotNull(foundView, "findViewById(R.id.tvName)");
      this.titleView = (TextView)foundView;
      foundView = this.findViewById(R.id.ivIcon);
      Intrinsics.checkExpressionValueIsNotNull(foundView, "findViewById(R.id.ivIcon)");
      this.iconView = (ImageView)foundView;
      // onClick is read at tap time, so a handler set after construction still receives the
      // clicks.
      this.setOnClickListener((OnClickListener)(new OnClickListener() {
         @Override
         public final void onClick(View it) {
            TopUpgradeWidget.this.getOnClick().invoke(true);
         }
      }));
   }

   public TopUpgradeWidget(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public TopUpgradeWidget(Context context) {
      this(context, null, 0, 6, null);
   }

   /**
    * Bit 2 of mask gives null attributes and bit 4 gives style 0; the two shorter constructors
    * pass 4 and 6.
    */
   public TopUpgradeWidget(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyle);
   }
}

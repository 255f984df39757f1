/*
 * Slider widget that shows a titled seek bar with a percent label and forwards its movement to an
 * optional presenter and two callback slots. The constructor inflates the layout, reads the title
 * from the SeekBarWidget styled attributes and attaches one change listener to the bar. Each
 * progress change rewrites the label, calls the presenter's onHeightMoved and then the move
 * callback; lifting the finger sends the final progress to onHeightReleased and then the stop
 * callback. setPresenter stores the presenter and starts it at once; the height presenters respond
 * by calling setHeight with the saved value.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import com.developr.smallapps.iphonizerx.R;

import garviza.smallapps.com.garviza.ui.utils.ViewBindingKt;

public final class SeekBarWidgetKt extends FrameLayout implements HeightSeekBarContract.HeightView {
   private SeekBar seekBar;
   /**
    * Null until setPresenter runs; the listener checks for null, so a drag before that still
    * updates the label and callbacks.
    */
   private HeightSeekBarContract.HeightPresenter presenter;
   /**
    * Starts as a shared no-op so the listener can invoke it without a null check.
    */
   private Function1<? super Integer, Unit> onControlMove = (Function1)SeekBarWidgetNoOpMoveListener.INSTANCE;
   /**
    * Given a no-op in the constructor and guarded against null by its setter, so it can always be
    * invoked.
    */
   private Function1<? super Integer, Unit> onControlStoppedMovement;

   public final Function1<Integer, Unit> getOnControlMove() {
      return (Function1<Integer, Unit>)this.onControlMove;
   }

   public final void setOnControlMove(Function1<? super Integer, Unit> onControlMove) {
      Intrinsics.checkParameterIsNotNull(onControlMove, "<set-?>");
      this.onControlMove = onControlMove;
   }

   public final Function1<Integer, Unit> getOnControlStoppedMovement() {
      return (Function1<Integer, Unit>)this.onControlStoppedMovement;
   }

   public final void setOnControlStoppedMovement(Function1<? super Integer, Unit> onControlStoppedMovement) {
      Intrinsics.checkParameterIsNotNull(onControlStoppedMovement, "<set-?>");
      this.onControlStoppedMovement = onControlStoppedMovement;
   }

   /**
    * Resolved through the view-by-id delegate using entry 0 of delegatedProperties.
    */
   private final TextView getTvProgressText() {
      return (TextView)this.tvProgressTextDelegate.getValue(this, delegatedProperties[0]);
   }

   private final TextView getTvTitle() {
      return (TextView)this.tvTitleDelegate.getValue(this, delegatedProperties[1]);
   }

   /**
    * SeekBar.setProgress also fires onProgressChanged when the value changes, so setHeight(40) on
    * a bar at 10 shows "40%" and also reports 40 to onHeightMoved and the move callback.
    */
   @Override
   public void setHeight(int heightPercentage) {
      TextView progressText = this.getTvProgressText();

      progressText.setText((CharSequence)(heightPercentage + "%"));
      SeekBar bar = this.seekBar;

      bar.setProgress(heightPercentage);
   }

   /**
    * Starting right after storing means the bar shows the saved value as soon as it is wired; the
    * views already exist because the constructor inflated them.
    */
   public final void setPresenter(HeightSeekBarContract.HeightPresenter presenter) {
      Intrinsics.checkParameterIsNotNull(presenter, "presenter");
      this.presenter = presenter;
      presenter.start();
   }

   public SeekBarWidgetKt(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.onControlStoppedMovement = (Function1)SeekBarWidgetNoOpStopListener.INSTANCE;
      // Inflation must come before findViewById and the delegate lookups, because the child views
      // exist only afterwards.
      View.inflate(context, R.layout.view_height_control, (ViewGroup)this);
      // Index 0 of SeekBarWidget is read as the title, with an empty title when the attribute is
      // absent; the TypedArray must not be used after recycle.
      TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SeekBarWidget, 0, 0);
      this.getTvTitle().setText((CharSequence)(typedArray.hasValue(0) ? typedArray.getString(0) : ""));
      typedArray.recycle();
      View barView = this.findViewById(R.id.bar);
      Intrinsics.checkExpressionValueIsNotNull(barView, "findViewById(R.id.bar)");
      SeekBar bar = this.seekBar = (SeekBar)barView;
      SeekBar.OnSeekBarChangeListener listener = (SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
            // fromUser is ignored, so changes made through setHeight are reported just like drags.
            CharSequence text = (CharSequence)(progress + "%");
            TextView progressText = SeekBarWidgetKt.this.getTvProgressText();
            progressText.setText(text);
            HeightSeekBarContract.HeightPresenter currentPresenter = SeekBarWidgetKt.this.presenter;
            if(currentPresenter != null) {
               currentPresenter.onHeightMoved(progress);
            }

            // The callback is fetched at call time, so one set after construction still takes
            // effect, and it runs whether or not a presenter is set.
            SeekBarWidgetKt.this.getOnControlMove().invoke(progress);
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
            HeightSeekBarContract.HeightPresenter currentPresenter = SeekBarWidgetKt.this.presenter;
            if(currentPresenter != null) {
               // Reads the bar's progress at release; this is the only point where the presenter
               // saves a value.
               currentPresenter.onHeightReleased(seekBar.getProgress());
            }

            SeekBarWidgetKt.this.getOnControlStoppedMovement().invoke(seekBar.getProgress());
         }
      });
      bar.setOnSeekBarChangeListener(listener);
   }

   public SeekBarWidgetKt(Context context, AttributeSet attrs) {
      // Mask 4 makes the helper constructor substitute 0 for defStyle.
      this(context, attrs, 0, 4, null);
   }

   public SeekBarWidgetKt(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyle becomes 0.
      this(context, null, 0, 6, null);
   }

   /**
    * Each set bit in mask replaces one argument with its default: bit 2 gives null attributes, bit
    * 4 gives style 0.
    */
   public SeekBarWidgetKt(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyle);
   }

   /**
    * Descriptors handed to the delegates; index 0 must stay the progress label and index 1 the
    * title, matching the getters.
    */
   static final KProperty[] delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SeekBarWidgetKt.class), "tvProgressText", "getTvProgressText()Landroid/widget/TextView;")), (KProperty)Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SeekBarWidgetKt.class), "tvTitle", "getTvTitle()Landroid/widget/TextView;"))};
   private final ReadOnlyProperty tvProgressTextDelegate = ViewBindingKt.viewById(this, R.id.progress);
   private final ReadOnlyProperty tvTitleDelegate = ViewBindingKt.viewById(this, R.id.title);
}

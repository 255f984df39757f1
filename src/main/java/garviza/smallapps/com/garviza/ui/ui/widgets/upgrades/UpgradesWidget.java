/*
 * A settings row that inflates one layout and wires four child controls: a clickable
 * current-upgrade row, a corner schema picker, a height seek bar and a navigation-bar checkbox.
 * Each child gets a presenter built around itself during construction. Only the current-upgrade
 * click callback is stored here. The other callback properties forward reads and writes to the
 * matching child widget. bindModel fills in only the icon and name of the current-upgrade row.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import com.developr.smallapps.iphonizerx.R;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.utils.ViewBindingKt;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxWidget;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter.DualCheckboxPresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.HeightSeekBarAltPresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.SeekBarWidgetKt;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaPresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaWidget;

public final class UpgradesWidget extends FrameLayout {
    /**
     * The row's click listener calls this getter when the click happens, so a callback replaced
     * after construction still takes effect.
     */
    public final Function0<Unit> getOnCurrentUpgradeClick() {
        return this.onCurrentUpgradeClick;
    }

    /**
     * A null callback is rejected. The default is a no-op, so the listener never needs a null
     * test.
     */
    public final void setOnCurrentUpgradeClick(Function0<Unit> function0) {
        Intrinsics.checkParameterIsNotNull(function0, "<set-?>");
        this.onCurrentUpgradeClick = function0;
    }

    /**
     * This value lives in the schema child, not in a field here; the schema widget invokes it with
     * its SchemaState after each corner toggle.
     */
    public final Function1<SchemaState, Unit> getOnSchemaClick() {
        return getVSchema().getOnClick();
    }

    public final void setOnSchemaClick(Function1<? super SchemaState, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "value");
        getVSchema().setOnClick(function1);
    }

    /**
     * Height callbacks use two stages of the same seek bar child: this pair maps to the move
     * callback, and the chosen pair below maps to the stopped-movement callback.
     */
    public final Function1<Integer, Unit> getOnUpgradeHeightChanged() {
        return getVUpgradeHeightWidget().getOnControlMove();
    }

    public final void setOnUpgradeHeightChanged(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "value");
        getVUpgradeHeightWidget().setOnControlMove(function1);
    }

    public final Function1<Integer, Unit> getOnUpgradeHeightChosen() {
        return getVUpgradeHeightWidget().getOnControlStoppedMovement();
    }

    public final void setOnUpgradeHeightChosen(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "value");
        getVUpgradeHeightWidget().setOnControlStoppedMovement(function1);
    }

    /**
     * Forwarded to the checkbox child's item-click callback, which receives a Boolean.
     */
    public final Function1<Boolean, Unit> getOnTransparentNavBarClick() {
        return getVTransparentNavBar().getOnItemClick();
    }

    public final void setOnTransparentNavBarClick(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "value");
        getVTransparentNavBar().setOnItemClick(function1);
    }

    /**
     * Property references passed to each delegate's getValue. Indices 0 to 5 match the six private
     * getters below, so the array and the getters must stay in the same order.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpgradesWidget.class), "vgUpgrade", "getVgUpgrade()Landroid/view/View;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpgradesWidget.class), "ivUpgradeIcon", "getIvUpgradeIcon()Landroid/widget/ImageView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpgradesWidget.class), "tvUpgradeName", "getTvUpgradeName()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpgradesWidget.class), "vSchema", "getVSchema()Lnotchremover/smallapps/com/garviza/ui/ui/widgets/upgrades/schema/SchemaWidget;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpgradesWidget.class), "vUpgradeHeightWidget", "getVUpgradeHeightWidget()Lnotchremover/smallapps/com/garviza/ui/ui/widgets/heightscrollbar/SeekBarWidgetKt;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(UpgradesWidget.class), "vTransparentNavBar", "getVTransparentNavBar()Lnotchremover/smallapps/com/garviza/ui/ui/widgets/checkbox/CheckboxWidget;"))};
    private Function0<Unit> onCurrentUpgradeClick = UpgradesWidgetDefaultCurrentUpgradeClick.INSTANCE;
    /**
     * Each delegate finds its view under this widget by id. The getters read them, and the
     * constructor calls the getters only after inflation.
     */
    private final ReadOnlyProperty vgUpgradeDelegate = ViewBindingKt.viewById(this, R.id.vgUpgrade);
    private final ReadOnlyProperty ivUpgradeIconDelegate = ViewBindingKt.viewById(this, R.id.ivUpgradeIcon);
    private final ReadOnlyProperty tvUpgradeNameDelegate = ViewBindingKt.viewById(this, R.id.tvUpgradeName);
    private final ReadOnlyProperty vSchemaDelegate = ViewBindingKt.viewById(this, R.id.vSchema);
    private final ReadOnlyProperty vUpgradeHeightWidgetDelegate = ViewBindingKt.viewById(this, R.id.vUpgradeHeightWidget);
    private final ReadOnlyProperty vTransparentNavBarDelegate = ViewBindingKt.viewById(this, R.id.vTransparentNavBar);

    /**
     * Mask 6 sets bits 2 and 4, so the masked constructor turns the attribute set into null and
     * defStyle into 0.
     */
    public UpgradesWidget(Context context) {
        this(context, null, 0, 6, null);
    }

    public UpgradesWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    private final View getVgUpgrade() {
        return (View) this.vgUpgradeDelegate.getValue(this, delegatedProperties[0]);
    }

    private final ImageView getIvUpgradeIcon() {
        return (ImageView) this.ivUpgradeIconDelegate.getValue(this, delegatedProperties[1]);
    }

    private final TextView getTvUpgradeName() {
        return (TextView) this.tvUpgradeNameDelegate.getValue(this, delegatedProperties[2]);
    }

    private final SchemaWidget getVSchema() {
        return (SchemaWidget) this.vSchemaDelegate.getValue(this, delegatedProperties[3]);
    }

    private final SeekBarWidgetKt getVUpgradeHeightWidget() {
        return (SeekBarWidgetKt) this.vUpgradeHeightWidgetDelegate.getValue(this, delegatedProperties[4]);
    }

    private final CheckboxWidget getVTransparentNavBar() {
        return (CheckboxWidget) this.vTransparentNavBarDelegate.getValue(this, delegatedProperties[5]);
    }

    public UpgradesWidget(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // Inflation attaches the layout's children to this widget. Every getter below looks them
        // up by id, so this step must come first.
        View.inflate(context, R.layout.view_upgrades_control, this);
        getVgUpgrade().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getOnCurrentUpgradeClick().invoke();
            }
        });
        // For the schema child, setPresenter starts the presenter at once, and the presenter loads
        // the stored schema into the view. Saved corner selections are therefore already shown
        // when this constructor finishes.
        getVSchema().setPresenter(new SchemaPresenter(getVSchema()));
        getVUpgradeHeightWidget().setPresenter(new HeightSeekBarAltPresenter(getVUpgradeHeightWidget()));
        getVTransparentNavBar().setPresenter(new DualCheckboxPresenter(getVTransparentNavBar()));
    }

    /**
     * Bit 2 of mask marks an omitted attribute set, which becomes null; bit 4 marks an omitted
     * defStyle, which becomes 0. For example, mask 4 with attributes A gives (context, A, 0).
     */
    public UpgradesWidget(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    /**
     * A null model is rejected. The secondary value is used as a drawable resource id for the
     * icon, and the title becomes the row's text. The schema, seek bar and checkbox are left
     * unchanged.
     */
    public final void bindModel(ListItem<UpgradeItem> listItem) {
        Intrinsics.checkParameterIsNotNull(listItem, "model");
        getIvUpgradeIcon().setImageResource(listItem.getSecondaryValue());
        getTvUpgradeName().setText(listItem.getTitle());
    }
}

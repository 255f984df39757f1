/*
 * A four-corner toggle picker that keeps its selection in one SchemaState. A tap on a corner flips
 * that view's selected flag, copies the flag into the model, asks the presenter to save the model
 * and then passes the model to onClick. showModel works the other way: it replaces the model and
 * sets each corner's selected flag from it. Until setPresenter is called, clicks change only the
 * all-false starting model and reach only the callback.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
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

public final class SchemaWidget extends FrameLayout implements SchemaContract.SchemaView {
    public final Function1<SchemaState, Unit> getOnClick() {
        return (Function1<SchemaState, Unit>) this.onClick;
    }

    /**
     * A null callback is rejected; UpgradesWidget writes through this setter when its schema
     * callback is set.
     */
    public final void setOnClick(Function1<? super SchemaState, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "<set-?>");
        this.onClick = function1;
    }

    /**
     * Property references given to the four delegates' getValue calls; their order must match the
     * getters below.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SchemaWidget.class), "vLeftTop", "getVLeftTop()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SchemaWidget.class), "vRightTop", "getVRightTop()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SchemaWidget.class), "vLeftBottom", "getVLeftBottom()Landroid/widget/TextView;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SchemaWidget.class), "vRightBottom", "getVRightBottom()Landroid/widget/TextView;"))};
    private final ReadOnlyProperty vLeftTopDelegate = ViewBindingKt.viewById(this, R.id.vLeftTop);
    private final ReadOnlyProperty vRightTopDelegate = ViewBindingKt.viewById(this, R.id.vRightTop);
    private final ReadOnlyProperty vLeftBottomDelegate = ViewBindingKt.viewById(this, R.id.vLeftBottom);
    private final ReadOnlyProperty vRightBottomDelegate = ViewBindingKt.viewById(this, R.id.vRightBottom);
    /**
     * The starting model until showModel supplies one; clicks before that change this instance.
     */
    private SchemaState model = new SchemaState(false, false, false, false);
    /**
     * Stays null until setPresenter runs, which is why each click tests it before saving.
     */
    private SchemaContract.Presenter presenter;
    private Function1<? super SchemaState, Unit> onClick = SchemaWidgetDefaultOnClick.INSTANCE;

    public SchemaWidget(Context context) {
        this(context, null, 0, 6, null);
    }

    public SchemaWidget(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    private final TextView getVLeftTop() {
        return (TextView) this.vLeftTopDelegate.getValue(this, delegatedProperties[0]);
    }

    private final TextView getVRightTop() {
        return (TextView) this.vRightTopDelegate.getValue(this, delegatedProperties[1]);
    }

    private final TextView getVLeftBottom() {
        return (TextView) this.vLeftBottomDelegate.getValue(this, delegatedProperties[2]);
    }

    private final TextView getVRightBottom() {
        return (TextView) this.vRightBottomDelegate.getValue(this, delegatedProperties[3]);
    }

    public SchemaWidget(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        // The corner views are inflated into this widget here. The getters used by the listeners
        // find them by id, so inflation must come before them.
        View.inflate(context, R.layout.view_schema, this);
        getVLeftTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The view's own selected flag drives the toggle: it is flipped first and then
                // copied into the model. For example, a selected corner becomes unselected and the
                // model's leftTop becomes false.
                view.setSelected(!view.isSelected());
                model.setLeftTop(view.isSelected());
                // Read into a local so that the null test and the call use the same reference.
                // With no presenter, the change stays in memory only.
                SchemaContract.Presenter currentPresenter = presenter;
                if (currentPresenter != null) {
                    currentPresenter.saveModel(model);
                }
                // The callback gets the widget's own model instance, so a listener that keeps it
                // will see later toggles.
                getOnClick().invoke(model);
            }
        });
        // The other three listeners repeat the same flip, copy, save and notify steps for their
        // own corner.
        getVRightTop().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setSelected(!view.isSelected());
                model.setRightTop(view.isSelected());
                SchemaContract.Presenter currentPresenter = presenter;
                if (currentPresenter != null) {
                    currentPresenter.saveModel(model);
                }
                getOnClick().invoke(model);
            }
        });
        getVLeftBottom().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setSelected(!view.isSelected());
                model.setLeftBottom(view.isSelected());
                SchemaContract.Presenter currentPresenter = presenter;
                if (currentPresenter != null) {
                    currentPresenter.saveModel(model);
                }
                getOnClick().invoke(model);
            }
        });
        getVRightBottom().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                view.setSelected(!view.isSelected());
                model.setRightBottom(view.isSelected());
                SchemaContract.Presenter currentPresenter = presenter;
                if (currentPresenter != null) {
                    currentPresenter.saveModel(model);
                }
                getOnClick().invoke(model);
            }
        });
    }

    /**
     * Bits 2 and 4 of mask mark an omitted attribute set and defStyle, which become null and 0.
     * The one-argument constructor passes 6, so both defaults apply.
     */
    public SchemaWidget(Context context, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    public final void setPresenter(SchemaContract.Presenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.presenter = presenter;
        // start runs at once; with SchemaPresenter, this shows the stored schema before
        // setPresenter returns.
        presenter.start();
    }

    @Override
    public void showModel(SchemaState schemaState) {
        // Keeps the given instance as the model, so later clicks change it directly. It then sets
        // each corner view's selected flag, so the views and the model agree.
        Intrinsics.checkParameterIsNotNull(schemaState, "model");
        this.model = schemaState;
        getVLeftTop().setSelected(schemaState.isLeftTop());
        getVRightTop().setSelected(schemaState.isRightTop());
        getVLeftBottom().setSelected(schemaState.isLeftBottom());
        getVRightBottom().setSelected(schemaState.isRightBottom());
    }
}

/*
 * Builds a settings screen from a layout and binds its widgets to their own presenters, while
 * RemoverFragmentPresenter handles the screen-level events. Widget events flow through small
 * callback classes to the presenter, which calls back into this fragment through
 * UpgradeContract.View or into listeners set from outside. A tap on the top upgrade widget opens a
 * picker fragment, and the item chosen there goes to onUpgradeSelected and then back to the
 * widget. Height changes go to the presenter's height listener, and cover-status clicks go
 * straight to onCoverStatusChanged. onViewCreated binds the widgets before onActivityCreated
 * starts the presenter, and onDestroyView stops it.
 */
package garviza.smallapps.com.garviza.ui.ui.remover.upgrade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.developr.smallapps.iphonizerx.R;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.utils.ViewUtilsKt;
import garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker.UpgradePickerFragment;
import garviza.smallapps.com.garviza.ui.ui.fragment.NavigationFragment;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxContract;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxWidget;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter.DefaultCheckboxPresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter.ToggleCheckboxPresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter.VisibilityCheckboxPresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.HeightSeekBarContract;
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.HeightSeekBarPresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar.SeekBarWidgetKt;
import garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade.TopUpgradeContract;
import garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade.TopUpgradePresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.phonetopupgrade.TopUpgradeWidget;

public final class RemoverFragment extends NavigationFragment implements UpgradeContract.View {
    /**
     * Holds the factory; create() gives a new fragment with no arguments Bundle.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * These widget fields stay null until their bind method runs in onViewCreated, and every later
     * use throws if a field is still unset.
     */
    private CheckboxWidget bootCheckBox;
    private CheckboxWidget coverStatusBarCheckbox;
    private SeekBarWidgetKt heightSeekBar;
    private CheckboxWidget landscapeCheckBox;
    /**
     * Starts as the shared no-op, so a cover-status click before any listener is set has no
     * effect.
     */
    private Function1<? super Boolean, Unit> onCoverStatusChanged;
    /**
     * Called from PickerCallback before the presenter updates the widget. It defaults to the
     * shared no-op.
     */
    private Function1<? super ListItem<OverlayStyle>, Unit> onUpgradeSelected;
    /**
     * The presenter is built on the first getPresenter() call and then kept for the life of this
     * fragment instance, across view recreation.
     */
    private final Lazy<? extends RemoverFragmentPresenter> presenterLazy;
    /**
     * Created on the first findCachedView call and emptied in onDestroyView, so views from a
     * destroyed hierarchy are not handed out again.
     */
    private HashMap<Integer, View> viewCache;
    private TopUpgradeWidget topUpgradeWidget;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final RemoverFragment create() {
            return new RemoverFragment();
        }
    }

    public RemoverFragment() {
        // Only the factory is stored here, so the presenter is not built until it is first needed.
        this.presenterLazy = LazyKt.lazy(new PresenterFactory());
        this.onUpgradeSelected = NoOpUpgradeCallback.INSTANCE;
        this.onCoverStatusChanged = NoOpBooleanCallback.INSTANCE;
    }

    /**
     * The listener lives on the presenter, not on this fragment. Calling this before the view
     * exists builds the presenter early, and that is allowed.
     */
    public final void setOnHeightChanged(Function1<? super Integer, Unit> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        getPresenter().setOnHeightChanged(value);
    }

    public final Function1<ListItem<OverlayStyle>, Unit> getOnUpgradeSelected() {
        // Narrows the wildcard type stored in the field to the exact function type with an
        // unchecked cast.
        return (Function1<ListItem<OverlayStyle>, Unit>) (Function1) this.onUpgradeSelected;
    }

    public final void setOnUpgradeSelected(Function1<? super ListItem<OverlayStyle>, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "<set-?>");
        this.onUpgradeSelected = function1;
    }

    public final Function1<Boolean, Unit> getOnCoverStatusChanged() {
        return (Function1<Boolean, Unit>) this.onCoverStatusChanged;
    }

    public final void setOnCoverStatusChanged(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "<set-?>");
        this.onCoverStatusChanged = function1;
    }

    /**
     * The lazy initializer; it passes this fragment as the presenter's UpgradeContract.View.
     */
    final class PresenterFactory extends Lambda<RemoverFragmentPresenter> implements Function0<RemoverFragmentPresenter> {
        PresenterFactory() {
            super(0);
        }

        @Override
        public RemoverFragmentPresenter invoke() {
            return create();
        }

        public final RemoverFragmentPresenter create() {
            return new RemoverFragmentPresenter(RemoverFragment.this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_remover, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each bind method finds its own widget in the new view and wires it, so the presenter can
        // reach the widgets once start() runs in onActivityCreated.
        bindHeightControl(view);
        bindLandscapeCheckBox(view);
        bindBootCheckBox(view);
        bindTopUpgrade(view);
        bindStatusBarCheckbox(view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The support fragment lifecycle calls this after onViewCreated, so all widgets are bound
        // by the time the presenter starts.
        getPresenter().start();
    }

    @Override
    public void onDestroyView() {
        // The presenter is stopped before the base teardown runs and before the cached views are
        // dropped.
        getPresenter().stop();
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void showUpgradePicker() {
        FragmentActivity activity = getActivity();
        // With no host activity there is no fragment manager, so the picker below is built but
        // never shown.
        FragmentManager fm = activity != null ? activity.getSupportFragmentManager() : null;
        UpgradePickerFragment picker = UpgradePickerFragment.Companion.newInstance(0);
        // The picker's click goes to PickerCallback, which tells the outside listener and then the
        // presenter.
        picker.setOnUpgradeClick((Function1) new PickerCallback());
        if (fm != null) {
            // Replaces the whole activity content with the picker and puts it on the back stack
            // under the same tag, so Back returns to this screen.
            fm.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(android.R.id.content, (Fragment) picker, "Upgrade_picker_fragment").addToBackStack("Upgrade_picker_fragment").commit();
        }
    }

    final class PickerCallback extends Lambda<Unit> implements Function1<ListItem<OverlayStyle>, Unit> {
        PickerCallback() {
            super(1);
        }

        @Override
        public Unit invoke(ListItem<OverlayStyle> upgradePresentModel) {
            accept(upgradePresentModel);
            return Unit.INSTANCE;
        }

        public final void accept(ListItem<OverlayStyle> upgradePresentModel) {
            Intrinsics.checkParameterIsNotNull(upgradePresentModel, "upgradePresentModel");
            // The outside listener hears about the choice first; then presenter.showUpgrade sends
            // the item back into this fragment's showUpgrade.
            getOnUpgradeSelected().invoke(upgradePresentModel);
            getPresenter().showUpgrade(upgradePresentModel);
        }
    }

    @Override
    public void showUpgrade(ListItem<OverlayStyle> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        TopUpgradeWidget topUpgradeWidget2 = this.topUpgradeWidget;
        // Throws if called before bindTopUpgrade has run, for example before onViewCreated.
        if (topUpgradeWidget2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopUpgradeWidget");
        }
        topUpgradeWidget2.showUpgrade(upgrade);
    }

    private final void bindHeightControl(View v) {
        View findViewById = v.findViewById(R.id.vHeightControl);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.vHeightControl)");
        // The lookup result is cast directly, so the layout must declare this id with the seek-bar
        // widget type or the cast throws.
        this.heightSeekBar = (SeekBarWidgetKt) findViewById;
        SeekBarWidgetKt seekBarWidget = this.heightSeekBar;
        if (seekBarWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vHeightSeekBar");
        }
        SeekBarWidgetKt seekBarView = this.heightSeekBar;
        if (seekBarView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vHeightSeekBar");
        }
        // The widget and its presenter refer to each other: the presenter gets the widget as its
        // view, and the widget gets the presenter on the next line.
        HeightSeekBarPresenter heightSeekBarPresenter = new HeightSeekBarPresenter((HeightSeekBarContract.HeightView) seekBarView);
        seekBarWidget.setPresenter(heightSeekBarPresenter);
        SeekBarWidgetKt seekBarWidget2 = this.heightSeekBar;
        if (seekBarWidget2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vHeightSeekBar");
        }
        // Seek-bar movement is sent to HeightCallback, which forwards it through the fragment
        // presenter to the height listener.
        seekBarWidget2.setOnControlMove(new HeightCallback());
    }

    final class HeightCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
        HeightCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Integer height) {
            accept(height.intValue());
            return Unit.INSTANCE;
        }

        public final void accept(int height) {
            // Each movement is forwarded right away; no values are combined or skipped here.
            getPresenter().onHeightChanged(height);
        }
    }

    private final void bindLandscapeCheckBox(View v) {
        View findViewById = v.findViewById(R.id.vCheckBoxLandscape);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.vCheckBoxLandscape)");
        this.landscapeCheckBox = (CheckboxWidget) findViewById;
        CheckboxWidget checkboxWidget = this.landscapeCheckBox;
        if (checkboxWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vLandscapeCheckBox");
        }
        CheckboxWidget checkboxView = this.landscapeCheckBox;
        if (checkboxView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vLandscapeCheckBox");
        }
        // Only a presenter is attached to the landscape box; this fragment listens for no events
        // from it.
        ToggleCheckboxPresenter toggleCheckboxPresenter = new ToggleCheckboxPresenter((CheckboxContract.CheckboxWidgetView) checkboxView);
        checkboxWidget.setPresenter(toggleCheckboxPresenter);
    }

    private final void bindBootCheckBox(View v) {
        View findViewById = v.findViewById(R.id.vBootCheckBox);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.vBootCheckBox)");
        this.bootCheckBox = (CheckboxWidget) findViewById;
        CheckboxWidget checkboxWidget = this.bootCheckBox;
        if (checkboxWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vBootCheckBox");
        }
        CheckboxWidget checkboxView = this.bootCheckBox;
        if (checkboxView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vBootCheckBox");
        }
        // Like the landscape box, the boot box gets a presenter of its own type and no click
        // callback from this fragment.
        VisibilityCheckboxPresenter visibilityCheckboxPresenter = new VisibilityCheckboxPresenter((CheckboxContract.CheckboxWidgetView) checkboxView);
        checkboxWidget.setPresenter(visibilityCheckboxPresenter);
    }

    private final void bindTopUpgrade(View v) {
        View findViewById = v.findViewById(R.id.vTopUpgradeWidget);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.vTopUpgradeWidget)");
        this.topUpgradeWidget = (TopUpgradeWidget) findViewById;
        TopUpgradeWidget topUpgradeWidget2 = this.topUpgradeWidget;
        if (topUpgradeWidget2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopUpgradeWidget");
        }
        TopUpgradeWidget topUpgradeView = this.topUpgradeWidget;
        if (topUpgradeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopUpgradeWidget");
        }
        // The presenter takes the widget as its view; its second argument is left null.
        TopUpgradePresenter topUpgradePresenter = new TopUpgradePresenter((TopUpgradeContract.TopUpgradeView) topUpgradeView, null, 2, null);
        topUpgradeWidget2.setPresenter(topUpgradePresenter);
        TopUpgradeWidget topUpgradeWidget3 = this.topUpgradeWidget;
        if (topUpgradeWidget3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vTopUpgradeWidget");
        }
        // A tap on the top widget ends in presenter.onUpgradeClicked and then showUpgradePicker.
        topUpgradeWidget3.setOnClick(new ClickCallback());
    }

    final class ClickCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        ClickCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean clicked) {
            accept(clicked.booleanValue());
            return Unit.INSTANCE;
        }

        public final void accept(boolean it) {
            // The Boolean from the widget is ignored; any click opens the picker.
            getPresenter().onUpgradeClicked();
        }
    }

    private final void bindStatusBarCheckbox(View v) {
        // When this constant text check matches, the container card is found through
        // findCachedView and hidden. In that case no checkbox, presenter or click callback is
        // bound, and coverStatusBarCheckbox stays unset.
        if (StringsKt.contains("iphonize", "garviza", false)) {
            CardView vgStatusBarCheckboxContainer = (CardView) findCachedView(R.id.vgStatusBarCheckboxContainer);
            // findCachedView returns null if the root view is missing or has no such id, and this
            // check throws in that case.
            Intrinsics.checkExpressionValueIsNotNull(vgStatusBarCheckboxContainer, "vgStatusBarCheckboxContainer");
            ViewUtilsKt.hide((View) vgStatusBarCheckboxContainer);
            return;
        }
        View findViewById = v.findViewById(R.id.vCoverStatusBarCheckbox);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "v.findViewById(R.id.vCoverStatusBarCheckbox)");
        this.coverStatusBarCheckbox = (CheckboxWidget) findViewById;
        CheckboxWidget checkboxWidget = this.coverStatusBarCheckbox;
        if (checkboxWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vCoverStatusBarCheckbox");
        }
        CheckboxWidget checkboxView = this.coverStatusBarCheckbox;
        if (checkboxView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vCoverStatusBarCheckbox");
        }
        DefaultCheckboxPresenter defaultCheckboxPresenter = new DefaultCheckboxPresenter((CheckboxContract.CheckboxWidgetView) checkboxView);
        checkboxWidget.setPresenter(defaultCheckboxPresenter);
        CheckboxWidget checkboxWidget2 = this.coverStatusBarCheckbox;
        if (checkboxWidget2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vCoverStatusBarCheckbox");
        }
        // Clicks on the cover-status box skip the presenter and go straight to the listener set
        // from outside.
        checkboxWidget2.setOnItemClick(new CoverStatusCallback());
    }

    final class CoverStatusCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
        CoverStatusCallback() {
            super(1);
        }

        @Override
        public Unit invoke(Boolean status) {
            accept(status.booleanValue());
            return Unit.INSTANCE;
        }

        public final void accept(boolean status) {
            // The listener is read again on every click, so a listener set after binding still
            // receives later clicks.
            getOnCoverStatusChanged().invoke(status);
        }
    }

    private final RemoverFragmentPresenter getPresenter() {
        // The first call runs PresenterFactory; later calls return that same instance.
        return presenterLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        // Only the map is emptied; it stays allocated for the next view hierarchy.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks views up in the fragment's root view once and keeps them by id.
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            // With no root view, such as before onCreateView or after the view is destroyed, this
            // returns null and caches nothing.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A missing id stores null, so the next get misses again and the lookup repeats
            // instead of staying cached.
            this.viewCache.put(id, view);
        }
        return view;
    }
}

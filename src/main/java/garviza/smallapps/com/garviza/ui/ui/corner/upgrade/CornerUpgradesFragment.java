/*
 * Hosts the upgrade widget for the corner screen and relays its events. Once the layout is
 * inflated, onViewCreated binds the widget and starts a lazily built presenter, which shows the
 * currently selected item. Tapping the current upgrade goes through the presenter back to
 * showUpgradePicker, which pushes a picker fragment. A pick is passed to the outside selection
 * listener and then to the presenter, which redisplays it. Schema, height and transparent-nav-bar
 * events skip the presenter and go straight to the four replaceable listener fields, which start
 * as no-ops.
 */
package garviza.smallapps.com.garviza.ui.ui.corner.upgrade;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.developr.smallapps.iphonizerx.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker.UpgradePickerFragment;
import garviza.smallapps.com.garviza.ui.ui.fragment.NavigationFragment;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.UpgradesWidget;
import garviza.smallapps.com.garviza.ui.ui.widgets.upgrades.schema.SchemaState;

public final class CornerUpgradesFragment extends NavigationFragment implements CornerUpgradesContract.View {
    /**
     * Each of the four listener fields starts as a do-nothing function set in the constructor, so
     * widget callbacks can invoke them before any owner installs its own; the setters replace them
     * and reject null.
     */
    private Function1<? super ListItem<UpgradeItem>, Unit> upgradeSelectedListener;
    private Function1<? super SchemaState, Unit> schemaClickListener;
    private Function1<? super Integer, Unit> upgradeHeightListener;
    private Function1<? super Boolean, Unit> transparentNavBarListener;
    /**
     * Null until bindViews runs, and still null if the layout has no view with that id;
     * showUpgrade checks for this.
     */
    private UpgradesWidget upgradesWidget;
    private final Lazy presenterLazy;
    /**
     * Maps resource ids to views found in the current view hierarchy; it is created on the first
     * findCachedView call and emptied in onDestroyView.
     */
    private HashMap viewCache;
    public static final CornerUpgradesFragment.Companion Companion = new CornerUpgradesFragment.Companion((DefaultConstructorMarker)null);

    /**
     * Static accessor that hands out this fragment's presenter, building it on first use just as
     * getPresenter does.
     */
    public static final CornerUpgradesPresenter getPresenterLazy(CornerUpgradesFragment fragment) {
        return fragment.getPresenter();
    }

    public final Function1<ListItem<UpgradeItem>, Unit> getUpgradeSelectedListener() {
        return (Function1<ListItem<UpgradeItem>, Unit>)(Function1)this.upgradeSelectedListener;
    }

    public final void setUpgradeSelectedListener(Function1<? super ListItem<UpgradeItem>, Unit> listener) {
        // Passing null fails here rather than later, when a widget callback would invoke the
        // listener.
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.upgradeSelectedListener = listener;
    }

    public final Function1<SchemaState, Unit> getSchemaClickListener() {
        return (Function1<SchemaState, Unit>)this.schemaClickListener;
    }

    public final void setSchemaClickListener(Function1<? super SchemaState, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.schemaClickListener = listener;
    }

    public final Function1<Integer, Unit> getUpgradeHeightListener() {
        return (Function1<Integer, Unit>)this.upgradeHeightListener;
    }

    public final void setUpgradeHeightListener(Function1<? super Integer, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.upgradeHeightListener = listener;
    }

    public final Function1<Boolean, Unit> getTransparentNavBarListener() {
        return (Function1<Boolean, Unit>)this.transparentNavBarListener;
    }

    public final void setTransparentNavBarListener(Function1<? super Boolean, Unit> listener) {
        Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
        this.transparentNavBarListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // to the container itself.
        return inflater.inflate(R.layout.fragment_corners_upgrade, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the presenter starts: start calls showUpgrade at once, and
        // with upgradesWidget still null the initial item would be silently dropped.
        this.bindViews(view);
        this.getPresenter().start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views that belong to the destroyed hierarchy, so a later findCachedView
        // looks them up afresh in the new one.
        this.clearViewCache();
    }

    @Override
    public void showUpgradePicker() {
        FragmentActivity activity = this.getActivity();
        // The activity is null when the fragment is not attached; then there is no manager, and
        // the picker built below is never shown.
        FragmentManager fragmentManager = activity != null?activity.getSupportFragmentManager():null;
        UpgradePickerFragment pickerFragment = UpgradePickerFragment.Companion.newInstance(1);
        Function1 changeListener = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke((ListItem)value);
                return Unit.INSTANCE;
            }

            public final void invoke(ListItem upgradePresentModel) {
                Intrinsics.checkParameterIsNotNull(upgradePresentModel, "upgradePresentModel");
                // The outside listener hears of the pick first; the presenter then redisplays it,
                // which rebinds the widget through showUpgrade.
                CornerUpgradesFragment.this.getUpgradeSelectedListener().invoke(upgradePresentModel);
                CornerUpgradesFragment.this.getPresenter().onUpgradeChanged(upgradePresentModel);
            }
        });
        pickerFragment.setOnUpgradeClick(changeListener);
        if(fragmentManager != null) {
            // The picker is laid over the activity's whole content area and put on the back stack
            // under the same tag, so the back button removes it and it can be found by that tag.
            fragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).add(android.R.id.content, (Fragment)pickerFragment, "Upgrade_picker_fragment").addToBackStack("Upgrade_picker_fragment").commit();
        }

    }

    @Override
    public void showUpgrade(ListItem<UpgradeItem> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        UpgradesWidget widget = this.upgradesWidget;
        // Before bindViews, or when the layout lacks the widget id, the item is not shown and
        // nothing fails.
        if(widget != null) {
            widget.bindModel(upgrade);
        }

    }

    private final void bindViews(View rootView) {
        this.upgradesWidget = (UpgradesWidget)rootView.findViewById(R.id.vgUpgradesControl);
        UpgradesWidget it = this.upgradesWidget;
        if(it != null) {
            // Each callback reads its listener field through the getter at call time, so a
            // listener set after binding still takes effect.
            it.setOnCurrentUpgradeClick((Function0)(new Function0() {
                public Object invoke() {
                    this.onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    // The tap is routed through the presenter, which calls showUpgradePicker back
                    // on this fragment.
                    CornerUpgradesFragment.this.getPresenter().onUpgradePickerClick();
                }
            }));
            it.setOnSchemaClick((Function1)(new Function1() {
                public Object invoke(Object value) {
                    this.invoke((SchemaState)value);
                    return Unit.INSTANCE;
                }

                public final void invoke(SchemaState data) {
                    Intrinsics.checkParameterIsNotNull(data, "data");
                    CornerUpgradesFragment.this.getSchemaClickListener().invoke(data);
                }
            }));
            it.setOnUpgradeHeightChosen((Function1)(new Function1() {
                public Object invoke(Object value) {
                    // The generic invoke receives a boxed value and unboxes it before the typed
                    // overload runs, as the boolean callback below also does.
                    this.invoke(((Number)value).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(int it) {
                    CornerUpgradesFragment.this.getUpgradeHeightListener().invoke(it);
                }
            }));
            it.setOnTransparentNavBarClick((Function1)(new Function1() {
                public Object invoke(Object value) {
                    this.invoke(((Boolean)value).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean it) {
                    CornerUpgradesFragment.this.getTransparentNavBarListener().invoke(it);
                }
            }));
        }

    }

    /**
     * The instance comes from the lazy delegate and is built once, with this fragment as its view.
     */
    private final CornerUpgradesPresenter getPresenter() {
        return (CornerUpgradesPresenter)presenterLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View findCachedView(int resourceId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View)this.viewCache.get(Integer.valueOf(resourceId));
        if(cachedView == null) {
            View fragmentView = this.getView();
            if(fragmentView == null) {
                return null;
            }

            View foundView = fragmentView.findViewById(resourceId);
            cachedView = foundView;
            this.viewCache.put(Integer.valueOf(resourceId), foundView);
        }

        return cachedView;
    }

    public CornerUpgradesFragment() {
        // The presenter is created on first access.
        this.presenterLazy = LazyKt.lazy((Function0)(new Function0() {
            public Object invoke() {
                return this.createPresenter();
            }

            public final CornerUpgradesPresenter createPresenter() {
                // Mask 2 tells the delegating constructor to ignore the null mapper: 2 & 2 is 2,
                // not 0, so a new SponsoredItemMapper is used; the last null only fills the marker
                // slot.
                return new CornerUpgradesPresenter(CornerUpgradesFragment.this, null, 2, null);
            }
        }));
        this.upgradeSelectedListener = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke((ListItem)value);
                return Unit.INSTANCE;
            }

            public final void invoke(ListItem it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
            }
        });
        this.schemaClickListener = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke((SchemaState)value);
                return Unit.INSTANCE;
            }

            public final void invoke(SchemaState it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
            }
        });
        this.upgradeHeightListener = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke(((Number)value).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(int it) {
            }
        });
        this.transparentNavBarListener = (Function1)(new Function1() {
            public Object invoke(Object value) {
                this.invoke(((Boolean)value).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean it) {
            }
        });
    }

    public static final class Companion {
        /**
         * Returns a fresh fragment whose listeners are no-ops; callers set their own listeners on
         * it afterwards.
         */
        public final CornerUpgradesFragment create() {
            return new CornerUpgradesFragment();
        }

        private Companion() {
        }

        /**
         * Overload with an unused marker argument; the static Companion field above is created
         * through it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

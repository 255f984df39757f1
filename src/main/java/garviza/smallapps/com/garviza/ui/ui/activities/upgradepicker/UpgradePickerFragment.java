/*
 * Hosts the upgrade picker inside a bottom sheet, listing upgrades through an UpgradeAdapter
 * beside a banner ad widget. Clicks on list items and the close button, plus ad widget events, go
 * to a lazily built UpgradePresenter. The presenter answers through the View methods: filling the
 * list, opening the sponsored dialog, showing a random lucky or unlucky snackbar, registering an
 * interstitial, or opening the store. onViewCreated sets up the interstitial controller and
 * message arrays that later View calls need, wires the list and ads, then starts the presenter.
 * Views are looked up through a per-fragment cache that is cleared in onDestroyView.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

import com.developr.smallapps.iphonizerx.R;

import garviza.smallapps.com.garviza.ui.FlavorAdSettings;
import garviza.smallapps.com.garviza.ui.c.ProVersionKt;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.ui.BottomSheetFragment;
import garviza.smallapps.com.garviza.ui.ui.activities.sponsored.SponsoredDialog;
import garviza.smallapps.com.garviza.ui.ui.common.adapter.UpgradeAdapter;
import garviza.smallapps.com.garviza.ui.ui.widgets.ads.AdMobWidget;
import garviza.smallapps.com.garviza.ui.ui.widgets.ads.AdPresenterImpl;
import garviza.smallapps.com.garviza.ui.ui.widgets.ads.AdsContract;
import garviza.smallapps.com.garviza.ui.utils.DimensionsKt;
import garviza.smallapps.com.garviza.ui.utils.RandomElementKt;
import garviza.smallapps.com.garviza.ui.utils.ads.AdUnitIds;
import garviza.smallapps.com.garviza.ui.utils.ads.DefaultInterstitialAdController;
import garviza.smallapps.com.garviza.ui.utils.ads.InterstitialAdController;

public final class UpgradePickerFragment extends BottomSheetFragment implements UpgradePickerContract.View {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onViewCreated; showInterstitialAd throws if it runs before then.
     */
    private InterstitialAdController interstitialAds;
    /**
     * Maps view ids to found views; created on the first lookup and emptied when the view is
     * destroyed.
     */
    private HashMap viewCache;
    private final Lazy presenterLazy;
    private final UpgradeAdapter upgradeAdapter = new UpgradeAdapter();
    private AdMobWidget adView;
    /**
     * Both message arrays are loaded in onViewCreated; showFortune throws if it is called earlier.
     */
    private String[] luckyMessages;
    private String[] unluckyMessages;

    /**
     * Static access to the lazy presenter, used by the click and callback handlers below.
     */
    public static final UpgradePresenter presenterOf(UpgradePickerFragment fragment) {
        return fragment.getPresenter();
    }

    public UpgradePickerFragment() {
        final class PresenterFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return createPresenter();
            }

            public final UpgradePresenter createPresenter() {
                Bundle bundle;
                UpgradePresenter presenter;
                // Built on first use, not at construction, so the arguments that newInstance sets
                // after constructing are already present; with no arguments the resource id falls
                // back to 0.
                presenter = new UpgradePresenter(UpgradePickerFragment.this, ProVersionKt.isProVersion(),
                        (bundle = UpgradePickerFragment.this.getArguments()) != null ? bundle.getInt("RES_KEY") : 0, null, null, null, null, null, 248, null);
                return presenter;
            }

            PresenterFactory() {
                super(0);
            }
        }
        // Nothing runs here; the factory first runs when getPresenter reads the lazy value.
        presenterLazy = LazyKt.lazy((Function0) new PresenterFactory());
    }

    /**
     * Calling this builds the presenter if it does not exist yet, so the arguments must already be
     * set when it is called.
     */
    public final void setOnUpgradeClick(Function1<? super ListItem<?>, Unit> value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        getPresenter().setOnUpgradeSelected(value);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The base sheet builds its frame, and addContent places this screen's layout inside it.
        View root = super.onCreateView(inflater, container, bundle);
        View content = inflater.inflate(R.layout.fragment_upgrade_picker, container, false);
        Intrinsics.checkExpressionValueIsNotNull(content, "inflater.inflate(R.layou…picker, container, false)");
        return super.addContent(root, content);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Created once the view exists because it needs a context; a recreated view gets a fresh
        // controller.
        interstitialAds = (InterstitialAdController) new DefaultInterstitialAdController(getContext(), null, 2, null);
        String[] lucky = getResources().getStringArray(R.array.lucky);
        Intrinsics.checkExpressionValueIsNotNull(lucky, "resources.getStringArray(R.array.lucky)");
        luckyMessages = lucky;
        String[] unlucky = getResources().getStringArray(R.array.unlucky);
        Intrinsics.checkExpressionValueIsNotNull(unlucky, "resources.getStringArray(R.array.unlucky)");
        unluckyMessages = unlucky;
        // Ads and the list are wired before start() so that any View call the presenter makes
        // during start finds the adapter and widget ready.
        setupAds(view);
        setupUpgradeList();
        ((FrameLayout) findCachedView(R.id.vClose)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The close area reports a lottery click to the presenter rather than closing the
                // sheet here.
                UpgradePickerFragment.presenterOf(UpgradePickerFragment.this).onLotteryClicked();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Layout observing is only switched on for API 16 and above.
            observeLayout(true);
        }
        getPresenter().start();
        collapseSheet();
    }

    @Override
    public void openPlayStore() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // The store address comes from the flavor settings for the "iphonize" flavor, with the
            // other settings left at their defaults.
            intent.setData(Uri.parse(new FlavorAdSettings(null, null, null, 7, null).getStoreUrlForFlavor("iphonize")));
            startActivity(intent);
        } catch (ActivityNotFoundException e1) {
            showErrorMessage();
        }
    }

    @Override
    public void showUpgrades(List<? extends ListItem<?>> upgrades) {
        Intrinsics.checkParameterIsNotNull(upgrades, "upgrades");
        // Replaces the adapter's whole item list with the given upgrades.
        upgradeAdapter.setItems(upgrades);
    }

    @Override
    public void showSponsoredDialog(ListItem<?> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        Context context = getContext();
        // Without a context (fragment detached) the request is dropped and no dialog appears.
        if (context != null) {
            Intrinsics.checkExpressionValueIsNotNull(context, "it");
            SponsoredDialog dialog = new SponsoredDialog(context, upgrade);
            final class UpgradeResultHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean value) {
                    // OK in the dialog hands the checkbox state together with this upgrade to the
                    // presenter.
                    UpgradePickerFragment.presenterOf(UpgradePickerFragment.this).onUpgradeToggled(value, upgrade);
                }

                UpgradeResultHandler() {
                    super(1);
                }
            }
            dialog.setOnConfirm((Function1) new UpgradeResultHandler());
            final class PurchaseCompleteHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke((Unit) o);
                    return Unit.INSTANCE;
                }

                public final void invoke(Unit it) {
                    Intrinsics.checkParameterIsNotNull(it, "it");
                    // Go Pro in the dialog makes the presenter refresh; the dialog itself stays
                    // open.
                    UpgradePickerFragment.presenterOf(UpgradePickerFragment.this).refresh();
                }

                PurchaseCompleteHandler() {
                    super(1);
                }
            }
            dialog.setOnGoPro((Function1) new PurchaseCompleteHandler());
            dialog.show();
        }
    }

    @Override
    public void showFortune(boolean isUnlucky) {
        // false picks from the lucky array and true from the unlucky one; both branches then
        // behave the same.
        if (!isUnlucky) {
            String[] lucky = luckyMessages;
            if (lucky == null) {
                Intrinsics.throwUninitializedPropertyAccessException("luckyMessages");
            }
            String message = (String) RandomElementKt.randomElement((Object[]) lucky);
            // A null pick shows no snackbar.
            if (message != null) {
                showSnackbar(message);
            }
        } else {
            String[] unlucky = unluckyMessages;
            if (unlucky == null) {
                Intrinsics.throwUninitializedPropertyAccessException("unluckyMessages");
            }
            String message = (String) RandomElementKt.randomElement((Object[]) unlucky);
            if (message != null) {
                showSnackbar(message);
            }
        }
    }

    private final void showSnackbar(String message) {
        FragmentActivity activity = getActivity();
        // The message is dropped when the fragment has no activity.
        if (activity != null) {
            // Attaches the snackbar to the activity's root content view, so it shows over the
            // whole screen rather than just the sheet.
            Snackbar.make(activity.findViewById(android.R.id.content), (CharSequence) message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showInterstitialAd(ListItem<?> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        InterstitialAdController interstitialAds = this.interstitialAds;
        if (interstitialAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAds");
        }
        // Only passes the upgrade to the controller; any ad display is up to the controller.
        interstitialAds.setUpgradeListener(upgrade);
    }

    private final void setupUpgradeList() {
        RecyclerView upgradesView = (RecyclerView) findCachedView(R.id.rvAvailableUpgrades);
        Intrinsics.checkExpressionValueIsNotNull(upgradesView, "rvAvailableUpgrades");
        upgradesView.setLayoutManager((RecyclerView.LayoutManager) new LinearLayoutManager(getContext()));
        final class UpgradeSelectHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                invoke((ListItem) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ListItem<?> data) {
                Intrinsics.checkParameterIsNotNull(data, "data");
                // Tapping a list row passes that row's item to the presenter.
                UpgradePickerFragment.presenterOf(UpgradePickerFragment.this).onUpgradeClicked(data);
            }

            UpgradeSelectHandler() {
                super(1);
            }
        }
        upgradeAdapter.setOnItemClick((Function1) new UpgradeSelectHandler());
        upgradesView.setAdapter(upgradeAdapter);
        ((RecyclerView) findCachedView(R.id.rvAvailableUpgrades)).addItemDecoration((RecyclerView.ItemDecoration) new SpacingItemDecoration(DimensionsKt.dpToPx(16, getContext()), DimensionsKt.dpToPx(24, getContext())));
    }

    private final void setupAds(View view) {
        adView = (AdMobWidget) view.findViewById(R.id.vWidgetAds);
        AdMobWidget adView = this.adView;
        // If the layout has no ad widget, all ad setup and both ad callbacks are skipped.
        if (adView != null) {
            // The widget gets its own presenter and a banner unit id resolved from the "iphonize"
            // flavor settings.
            adView.init((AdsContract.AdPresenter) new AdPresenterImpl((AdsContract.AdWidgetView) adView), AdUnitIds.INSTANCE.resolveBannerAdUnitId(new FlavorAdSettings(null, null, null, 7,
                    null).getBannerIdForFlavor("iphonize")));
            final class RemoveAdsHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean value) {
                    // The remove-ads click ignores its boolean and calls the presenter's onBack.
                    UpgradePickerFragment.presenterOf(UpgradePickerFragment.this).onBack();
                }

                RemoveAdsHandler() {
                    super(1);
                }
            }
            adView.setOnRemoveAdsClick((Function1) new RemoveAdsHandler());
            final class AdLoadingHandler extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean value) {
                    // The boolean reported when ad loading finishes goes straight to
                    // onLotteryChanged.
                    UpgradePickerFragment.presenterOf(UpgradePickerFragment.this).onLotteryChanged(value);
                }

                AdLoadingHandler() {
                    super(1);
                }
            }
            adView.setOnAdLoadingFinished((Function1) new AdLoadingHandler());
        }
    }

    private final UpgradePresenter getPresenter() {
        // The first call runs the factory and builds the presenter; later calls return the same
        // instance.
        return (UpgradePresenter) presenterLazy.getValue();
    }

    @Override
    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public View findCachedView(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            // Before onCreateView or after the view is destroyed there is no root, so the result
            // is null and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            // A failed lookup stores null, which the next call treats as a miss and retries.
            viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references to the destroyed hierarchy, so a recreated view never gets
        // stale views from the cache.
        clearViewCache();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores resId under RES_KEY, the key the presenter factory reads when it first builds the
         * presenter.
         */
        public final UpgradePickerFragment newInstance(int resId) {
            UpgradePickerFragment fragment = new UpgradePickerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("RES_KEY", resId);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}

/*
 * Shows a list of upgrades of one fixed type and applies the one the user picks. start maps app
 * data items of that type into ListItem rows for the view. A click goes through onUpgradeClicked,
 * which skips the id already applied. Then applyUpgrade routes by item kind, either straight to
 * commitUpgrade or through handleUpgrade. handleUpgrade shows a sponsored dialog until its flag is
 * set, and otherwise runs a lottery draw. commitUpgrade saves the id, calls the onUpgradeSelected
 * callback and redraws the list. A lost draw delays the commit by one second on the injected
 * schedulers, then asks the view for an interstitial ad.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import garviza.smallapps.com.garviza.ui.utils.LossChecker;
import garviza.smallapps.com.garviza.ui.utils.RandomChanceChecker;
import garviza.smallapps.com.garviza.ui.b.Mapper;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.b.b.TopUpgradeItemMapper;
import garviza.smallapps.com.garviza.ui.b.a.UpgradeItem;
import garviza.smallapps.com.garviza.ui.b.a.SponsoredItemMapper;
import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

public final class UpgradePresenter extends BasePresenter<UpgradePickerContract.View> implements UpgradePickerContract.Presenter {
    private final boolean interactive;
    /**
     * Drawn once per runLotteryThenApply call. A loss delays the commit and adds an interstitial
     * ad.
     */
    private final LossChecker lottery;
    /**
     * Turns each OverlayStyle from app data into a row when upgradeType is 0.
     */
    private final Mapper<OverlayStyle, ListItem<OverlayStyle>> topUpgradeMapper;
    /**
     * Turns each UpgradeItem from app data into a row when upgradeType is 1.
     */
    private final Mapper<UpgradeItem, ListItem<UpgradeItem>> cornerUpgradeMapper;
    /**
     * The one-second timer after a lost draw is subscribed on this scheduler. Its completion is
     * delivered on schedulerMain, where the commit and the view calls run.
     */
    private final Scheduler schedulerAsync;
    private final Scheduler schedulerMain;

    public UpgradePresenter(
            @NotNull UpgradePickerContract.View view,
            boolean interactive,
            int upgradeType,
            LossChecker lottery,
            Mapper<OverlayStyle, ListItem<OverlayStyle>> topUpgradeMapper,
            Mapper<UpgradeItem, ListItem<UpgradeItem>> cornerUpgradeMapper,
            Scheduler schedulerAsync,
            Scheduler schedulerMain) {
        super(view);
        this.interactive = interactive;
        this.upgradeType = upgradeType;
        this.lottery = lottery;
        this.topUpgradeMapper = topUpgradeMapper;
        this.cornerUpgradeMapper = cornerUpgradeMapper;
        this.schedulerAsync = schedulerAsync;
        this.schedulerMain = schedulerMain;
    }

    /**
     * Called with the chosen row after each committed upgrade. The no-op default lets
     * commitUpgrade invoke it without a null check.
     */
    @NotNull
    private Function1<? super ListItem<?>, Unit> onUpgradeSelected = NoOpUpgradeAction.INSTANCE;

    /*
        Injection methods
     */

    public void setOnUpgradeSelected(@NotNull Function1<? super ListItem<?>, Unit> onUpgradeSelected) {
        // A null listener throws here, so the field always holds a non-null function.
        Intrinsics.checkParameterIsNotNull(onUpgradeSelected, "<set-?>");
        this.onUpgradeSelected = onUpgradeSelected;
    }

    /**
     * 0 selects top upgrades and 1 corner upgrades. It is fixed at construction and picks both the
     * list shown and the app data setting written on commit.
     */
    private final int upgradeType;

    /**
     * Each mask bit covers one argument, from 0x08 for the fourth to 0x80 for the eighth. Example:
     * a mask of 0x18 builds a RandomChanceChecker and a TopUpgradeItemMapper and passes the other
     * six arguments through unchanged.
     */
    public UpgradePresenter(
            UpgradePickerContract.View view,
            boolean interactive,
            int upgradeType,
            LossChecker lottery,
            Mapper<OverlayStyle, ListItem<OverlayStyle>> topUpgradeMapper,
            Mapper<UpgradeItem, ListItem<UpgradeItem>> cornerUpgradeMapper,
            Scheduler schedulerAsync,
            Scheduler schedulerMain,
            int defaultsMask,
            DefaultConstructorMarker marker) {
        // Kotlin default arguments: every set bit of the mask picks the default value
        this(
                view,
                interactive,
                upgradeType,
                (defaultsMask & 0x08) != 0 ? new RandomChanceChecker() : lottery,
                (defaultsMask & 0x10) != 0 ? new TopUpgradeItemMapper() : topUpgradeMapper,
                (defaultsMask & 0x20) != 0 ? new SponsoredItemMapper() : cornerUpgradeMapper,
                (defaultsMask & 0x40) != 0 ? Schedulers.io() : schedulerAsync,
                (defaultsMask & 0x80) != 0 ? AndroidSchedulers.mainThread() : schedulerMain);
    }

    @Override
    public void start() {
        // Throws IllegalArgumentException from showUpgrades when upgradeType is neither 0 nor 1.
        showUpgrades(upgradeType);
    }

    @Override
    public void onLotteryClicked() {
        getView().showUpgrade();
    }

    @Override
    public void onLotteryChanged(boolean turnedOn) {
    }

    private static final int UPGRADE_TYPE_TOP = 0;
    private static final int UPGRADE_TYPE_CORNER = 1;

    /**
     * Rebuilds the whole list from app data on every call, so rows are mapped afresh after each
     * commit.
     */
    private void showUpgrades(int type) {
        List<? extends ListItem<?>> data;
        switch (type) {
            case UPGRADE_TYPE_TOP:
                Iterable<OverlayStyle> styles = getAppData().getItems();
                // Presizes the list to the source's size, or to 10 when the source is not a
                // Collection.
                Collection<ListItem<OverlayStyle>> converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(styles, 10));
                for (OverlayStyle style : styles) {
                    converted.add(topUpgradeMapper.map(style));
                }
                // The cast only widens the element type. The list holds the mapper's rows in
                // source order.
                data = (List<? extends ListItem<?>>) converted;
                break;

            case UPGRADE_TYPE_CORNER:
                Iterable<UpgradeItem> cornerStyles = getAppData().getUpgradeItems();
                Collection<ListItem<UpgradeItem>> cornerConverted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cornerStyles, 10));
                for (UpgradeItem cornerStyle : cornerStyles) {
                    cornerConverted.add(cornerUpgradeMapper.map(cornerStyle));
                }
                data = (List<? extends ListItem<?>>) cornerConverted;
                break;

            default:
                throw new IllegalArgumentException("REWRITE THIS CLASS PLS");
        }
        getView().showUpgrades(data);
    }

    @Override
    public void onUpgradeClicked(@NotNull ListItem<?> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");

        // Only the setting that matches the item's own class is checked. An item of any other
        // class skips the check and goes on to applyUpgrade.
        final Object item = upgrade.getItem();
        if (item instanceof OverlayStyle) {
            OverlayStyle style = (OverlayStyle) item;
            // The id is boxed so equals can compare it with the stored value. Any stored value not
            // equal to the id lets the click through.
            if (Integer.valueOf(style.getId()).equals(getAppData().getCurrentTopUpgrade())) {
                // item is already applied
                return;
            }
        } else {
            final Object otherItem = upgrade.getItem();
            if (otherItem instanceof UpgradeItem) {
                UpgradeItem cornerItem = (UpgradeItem) otherItem;
                if (Integer.valueOf(cornerItem.getId()).equals(getAppData().getCurrentUpgrade())) {
                    // item is already applied
                    return;
                }
            }
        }
        applyUpgrade(upgrade);
    }

    private void applyUpgrade(@NotNull ListItem<?> upgrade) {
        final Object item = upgrade.getItem();
        final Integer kind = item instanceof OverlayStyle ? Integer.valueOf(((OverlayStyle) item).getKind())
                : item instanceof UpgradeItem ? Integer.valueOf(((UpgradeItem) item).getKind()) : null;
        // kind 100 (also used when there is none) applies at once, 101 goes through handleUpgrade
        switch (kind != null ? kind : 100) {
            case 100:
                commitUpgrade(upgrade);
                break;

            case 101:
                handleUpgrade(upgrade);
                break;

            // Any other kind ignores the click: nothing is saved and the view is not called.
            default:
                break;
        }
    }

    private void handleUpgrade(@NotNull ListItem<?> upgrade) {
        // Until the sponsored-info flag reads true, the view gets a dialog for this row instead of
        // a draw.
        if (!getAppData().isSponsoredInfoShow()) {
            getView().showSponsoredDialog(upgrade);
        } else {
            runLotteryThenApply(upgrade);
        }
    }

    @Override
    public void onUpgradeToggled(boolean turnedOn, @NotNull ListItem<?> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");

        // The toggle is stored before the draw. Once it reads true, later clicks that reach
        // handleUpgrade skip the dialog and go straight to the draw.
        getAppData().setSponsoredInfoShow(turnedOn);
        runLotteryThenApply(upgrade);
    }

    @Override
    public void onBack() {
        getView().openPlayStore();
    }

    private void runLotteryThenApply(ListItem<?> upgrade) {
        final boolean isLost = LossChecker.Defaults.isLost(lottery, (byte) 0, 1, null);
        // One draw per call. On a loss the commit waits for the timer. Timer errors go to
        // NoOpErrorConsumer, and then neither the commit nor the ad runs.
        if (isLost) {
            // The view gets the same flag on both branches. Only the losing branch delays and
            // shows an ad.
            getView().showFortune(isLost);

            // apply after a one second delay
            Completable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(schedulerAsync)
                    .observeOn(schedulerMain)
                    .subscribe(new Action() {

                                   @Override
                                   public final void run() {
                                       // Runs on schedulerMain one second after subscription. The
                                       // save, the list redraw and then the ad all happen there in
                                       // that order.
                                       commitUpgrade(upgrade);
                                       // and then show ad
                                       getView().showInterstitialAd(upgrade);
                                   }
                               },
                            NoOpErrorConsumer.INSTANCE);
        } else {
            // just apply upgrade
            getView().showFortune(isLost);
            // A win commits at once and shows no ad.
            commitUpgrade(upgrade);
        }
    }

    private void commitUpgrade(ListItem<?> upgrade) {
        // The setting written follows the presenter's upgradeType, not the item's class, and
        // stores the row's own id. Any other type value writes nothing before the callback runs.
        switch (upgradeType) {
            case UPGRADE_TYPE_TOP:
                getAppData().setCurrentTopUpgrade(upgrade.getId());
                break;
            case UPGRADE_TYPE_CORNER:
                getAppData().setCurrentUpgrade(upgrade.getId());
                break;
        }
        // AFTER save
        onUpgradeSelected.invoke(upgrade);
        // Redraws, so the view receives rows mapped after the save has been written.
        showUpgrades(upgradeType);
    }

    @Override
    public void refresh() {
        // Refresh has no reload of its own. It takes the back path and opens the store.
        onBack();
    }
}

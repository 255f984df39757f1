/*
 * Robolectric tests that drive the upgrade picker sheet in MainActivity and check its rows, its
 * sponsored-content dialog, the win/loss path of a sponsored pick, and the ad and store links.
 * Each test opens the sheet by tapping the top-upgrade widget. It then taps rows or calls an
 * UpgradePresenter directly, and checks the stored AppPreferences, dialogs, snackbar text, "Ads"
 * log lines and started intents. Delayed work is driven by idling the main looper. A sponsored
 * loss applies through a real timer, so those tests poll with awaitMain.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.developr.smallapps.iphonizerx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import garviza.smallapps.com.garviza.ui.AppTestSupport;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.a.SponsoredItemMapper;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.b.b.TopUpgradeItemMapper;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;
import garviza.smallapps.com.garviza.ui.ui.remover.upgrade.RemoverFragment;
import garviza.smallapps.com.garviza.ui.utils.LossChecker;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class UpgradePickerFragmentTest {
    /**
     * Expected data string of the ACTION_VIEW intent that both the dialog's Go Pro button and the
     * sheet's remove-ads control start; it is compared exactly.
     */
    private static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.example.iphonizerx.pro";

    private MainActivity activity;

    /**
     * Runs before every test: AppTestSupport.newProcess() is called first, then setup() creates,
     * starts and resumes a fresh MainActivity, so every test starts with a visible activity.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void sheetListsNamesImagesBadgesAndMarksTheCurrentStyle() {
        // Stored before the sheet opens so the listing reads it; with 102 stored, row 1 is
        // expected in the accent colour and row 0 in black.
        AppPreferences.getInstance().setCurrentTopUpgrade(102);
        UpgradePickerFragment sheet = openSheet();

        // Eleven styles are expected; row 0's badge is a ColorDrawable of colour 0, so it shows no
        // monetization mark.
        assertEquals(11, rows(sheet).getAdapter().getItemCount());
        assertEquals("iPhone X", name(sheet, 0).getText().toString());
        assertEquals(R.drawable.no_corners_iphone_original, AppTestSupport.imageOf(row(sheet, 0).findViewById(R.id.ivUpgradeIcon)));
        assertEquals(0, ((ColorDrawable) badge(sheet, 0).getDrawable()).getColor());
        assertEquals(ContextCompat.getColor(activity, android.R.color.black), name(sheet, 0).getCurrentTextColor());
        assertEquals("iPhone X (Black)", name(sheet, 1).getText().toString());
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), name(sheet, 1).getCurrentTextColor());

        // Replaces the list with two built styles of kind 101 and 102; idling lets the adapter
        // rebind, after which row 0 shows the sponsored badge and row 1 the pro badge.
        sheet.showUpgrades(Arrays.asList(style(101), style(102)));
        ShadowLooper.idleMainLooper();

        assertEquals(R.drawable.ic_monetization_sponsored, AppTestSupport.imageOf(badge(sheet, 0)));
        assertEquals(R.drawable.ic_monetization_pro, AppTestSupport.imageOf(badge(sheet, 1)));
    }

    @Test
    public void closeControlThenBackDismissTheSheetAndTheNextBackGoesOn() {
        UpgradePickerFragment sheet = openSheet();
        // Closing removes the sheet but leaves RemoverFragment in the controls container, so the
        // screen under the sheet is kept.
        sheet.getView().findViewById(R.id.vClose).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.vgControlsContainer2) instanceof RemoverFragment);

        sheet = openSheet();
        // The first back press is used to dismiss the sheet and does not finish the activity; only
        // the second back press finishes it.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void freeStylePickAppliesAtOnceAndMovesTheMark() {
        UpgradePickerFragment sheet = openSheet();
        View first = row(sheet, 0);
        // Relisting leaves the rows without a position until the next layout; a tap then does nothing.
        UpgradePickerFragment.presenterOf(sheet).start();
        // Because this tap is ignored, the stored style stays at its fresh value of 100.
        first.performClick();
        assertEquals(100, AppPreferences.getInstance().getCurrentTopUpgrade());
        ShadowLooper.idleMainLooper();

        // After idling, the rows are laid out again; row 2 is a free style with id 110, which is
        // stored at once with no dialog, and its name turns accent.
        row(sheet, 2).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(110, AppPreferences.getInstance().getCurrentTopUpgrade());
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), name(sheet, 2).getCurrentTextColor());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void firstSponsoredPickShowsTheDialogAndCancelStoresNothing() {
        UpgradePickerFragment sheet = openSheet();
        ListItem<OverlayStyle> sponsored = style(101);

        // A sponsored style (kind 101) picked before the info has been acknowledged opens the info
        // dialog instead of applying the style.
        UpgradePickerFragment.presenterOf(sheet).onUpgradeClicked(sponsored);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Sponsored content", shadowOf(dialog).getTitle().toString());
        assertTrue(text(dialog, R.id.tvInfo).contains("Notch & Corners"));
        assertEquals("S10", text(dialog, R.id.tvUpgradeName));
        assertEquals(sponsored.getIconRes(), AppTestSupport.imageOf(dialog.findViewById(R.id.ivUpgradeIcon)));
        assertEquals("Got it", text(dialog, R.id.widgetGotItCheckbox));
        assertEquals("OK", text(dialog, R.id.btnOk));
        assertEquals("Go Pro", text(dialog, R.id.btnGoPro));

        // Cancel closes the dialog, leaves the sponsored-info flag false and the style at 100, and
        // shows no snackbar.
        dialog.findViewById(R.id.btnCancel).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertFalse(AppPreferences.getInstance().isSponsoredInfoShow());
        assertEquals(100, AppPreferences.getInstance().getCurrentTopUpgrade());
        assertNull(snackbar());
    }

    @Test
    public void okStoresTheBoxAndRunsTheLotteryThatApplies() throws Exception {
        UpgradePickerFragment sheet = openSheet();
        UpgradePickerFragment.presenterOf(sheet).onUpgradeClicked(style(101));
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The test ticks "Got it" before OK and expects the sponsored-info flag to be stored true
        // afterwards.
        dialog.findViewById(R.id.widgetGotItCheckbox).performClick();
        dialog.findViewById(R.id.btnOk).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isShowing());
        assertTrue(AppPreferences.getInstance().isSponsoredInfoShow());
        // The real lottery runs here, so the snackbar may carry either a lucky or an unlucky line;
        // both string arrays are joined for the check.
        List<String> fortunes = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.lucky)));
        fortunes.addAll(Arrays.asList(activity.getResources().getStringArray(R.array.unlucky)));
        assertTrue(fortunes.contains(snackbar()));
        // On a loss the apply is delayed, so the test polls until 110 is stored.
        awaitMain(() -> AppPreferences.getInstance().getCurrentTopUpgrade() == 110);
        assertEquals(110, AppPreferences.getInstance().getCurrentTopUpgrade());
    }

    @Test
    public void lossShowsUnluckyThenAppliesAfterASecondWithAnInterstitial() throws Exception {
        UpgradePickerFragment sheet = openSheet();
        // With the info already acknowledged, a sponsored pick skips the dialog and goes straight
        // to the lottery.
        AppPreferences.getInstance().setSponsoredInfoShow(true);
        byte[] chance = new byte[1];
        // The stub records the byte it is asked with and returns true, which the presenter treats
        // as a loss.
        UpgradePresenter presenter = presenter(sheet, asked -> {
            chance[0] = asked;
            return true;
        });

        presenter.onUpgradeClicked(style(101));
        ShadowLooper.idleMainLooper();

        // The presenter is expected to pass 58 to the loss checker.
        assertEquals(58, chance[0]);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.unlucky)).contains(snackbar()));
        // Right after the loss the stored style is still 100; it changes only once the delayed
        // apply has run.
        assertEquals(100, AppPreferences.getInstance().getCurrentTopUpgrade());
        awaitMain(() -> AppPreferences.getInstance().getCurrentTopUpgrade() == 110);
        assertEquals(110, AppPreferences.getInstance().getCurrentTopUpgrade());
        assertTrue(adLogs().contains("interstitial show YOUR_IPHONIZE_INTERSTITIAL_AD_UNIT_ID"));
    }

    @Test
    public void winShowsLuckyAndAppliesAtOnceWithoutAnAd() {
        UpgradePickerFragment sheet = openSheet();
        AppPreferences.getInstance().setSponsoredInfoShow(true);

        // A checker that returns false gives a win: a lucky line, style 110 stored at once, and no
        // interstitial logged.
        presenter(sheet, chance -> false).onUpgradeClicked(style(101));
        ShadowLooper.idleMainLooper();

        assertTrue(Arrays.asList(activity.getResources().getStringArray(R.array.lucky)).contains(snackbar()));
        assertEquals(110, AppPreferences.getInstance().getCurrentTopUpgrade());
        assertFalse(adLogs().toString().contains("interstitial show"));
    }

    @Test
    public void goProOpensTheStorePageAndAProPickDoesNothing() {
        UpgradePickerFragment sheet = openSheet();
        // A pro style (kind 102) shows no dialog, changes no setting and starts no activity.
        UpgradePickerFragment.presenterOf(sheet).onUpgradeClicked(style(102));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(100, AppPreferences.getInstance().getCurrentTopUpgrade());
        assertNull(shadowOf(activity).getNextStartedActivity());

        UpgradePickerFragment.presenterOf(sheet).onUpgradeClicked(style(101));
        // Go Pro on the sponsored dialog starts the store VIEW intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGoPro).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_URL, store.getDataString());
    }

    @Test
    public void adsStartWithTheAppIdTheBannerLoadsAndRemoveAdsOpensTheStore() {
        // The SDK initialize line is logged when setUp launches the activity; the banner load line
        // appears only once the sheet is open.
        assertTrue(adLogs().contains("initialize YOUR_IPHONIZE_ADMOB_APP_ID"));
        UpgradePickerFragment sheet = openSheet();
        assertTrue(adLogs().contains("banner load YOUR_IPHONIZE_BANNER_AD_UNIT_ID"));

        // The remove-ads control is child 1 of vWidgetAds.
        removeAds(sheet).performClick();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_URL, store.getDataString());
    }

    @Test
    public void removeAdsWithNoStoreAppShowsAnError() {
        UpgradePickerFragment sheet = openSheet();
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // when nothing resolves the intent, so the error toast path runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        removeAds(sheet).performClick();

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }

    private UpgradePickerFragment openSheet() {
        // Idling commits the fragment transaction that the click posts, so the sheet can be found
        // by its tag.
        activity.findViewById(R.id.vTopUpgradeWidget).performClick();
        ShadowLooper.idleMainLooper();
        return (UpgradePickerFragment) activity.getSupportFragmentManager().findFragmentByTag("Upgrade_picker_fragment");
    }

    private static UpgradePresenter presenter(UpgradePickerFragment sheet, LossChecker lottery) {
        // Builds a second presenter for the sheet with a stubbed LossChecker, so the test sets the
        // outcome of a sponsored pick; the sheet keeps its own presenter, so only calls on this
        // instance use the stub.
        return new UpgradePresenter(sheet, true, 0, lottery, new TopUpgradeItemMapper(), new SponsoredItemMapper(), Schedulers.io(), AndroidSchedulers.mainThread());
    }

    private static ListItem<OverlayStyle> style(int kind) {
        // Every built style has id 110 and name "S10" with the same image twice; only the kind
        // argument varies, so tests can vary the monetization type alone.
        return new TopUpgradeItemMapper().map(new OverlayStyle(110, "S10", R.drawable.iphonize_s10_bottom, R.drawable.iphonize_s10_bottom, false, kind));
    }

    private static RecyclerView rows(UpgradePickerFragment sheet) {
        return sheet.getView().findViewById(R.id.rvAvailableUpgrades);
    }

    private static View row(UpgradePickerFragment sheet, int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, so a
        // row that is off screen or not yet laid out ends in a NullPointerException here.
        return rows(sheet).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView name(UpgradePickerFragment sheet, int position) {
        return row(sheet, position).findViewById(R.id.tvUpgradeName);
    }

    private static ImageView badge(UpgradePickerFragment sheet, int position) {
        return row(sheet, position).findViewById(R.id.ivMonetizationType);
    }

    private static View removeAds(UpgradePickerFragment sheet) {
        return ((ViewGroup) sheet.getView().findViewById(R.id.vWidgetAds)).getChildAt(1);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private String snackbar() {
        // snackbar_text is the message view of a design-library Snackbar; null means no snackbar
        // is currently shown.
        TextView message = activity.findViewById(R.id.snackbar_text);
        return message == null ? null : message.getText().toString();
    }

    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        // Collects only messages logged under the "Ads" tag, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The delayed apply runs on a real timer thread, then on the main looper. */
    private static void awaitMain(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times at 50 ms (about ten seconds), idling the main looper after each
        // sleep; on timeout it returns quietly, so the caller's assertEquals reports the failure.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }
}

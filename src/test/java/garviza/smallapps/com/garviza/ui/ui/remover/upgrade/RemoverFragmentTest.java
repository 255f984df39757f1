/*
 * Robolectric tests of the remover screen, which MainActivity shows by default, and of the notch
 * bar it draws. Each test resets with AppTestSupport.newProcess() and launches the activity,
 * optionally with the overlay service bound and the remover switch turned on. The tests release
 * the height bar, tick the checkboxes or pick a style from the upgrade picker. They then check
 * stored preferences, values shown again after a simulated restart, and the notch window returned
 * first by AppTestSupport.overlays(true).
 */
package garviza.smallapps.com.garviza.ui.ui.remover.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.developr.smallapps.iphonizerx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import garviza.smallapps.com.garviza.ui.AppTestSupport;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RemoverFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
    }

    @Test
    public void firstLaunchShowsStoredDefaults() {
        MainActivity activity = launch();

        // First-launch defaults: height 37 with a "37%" label, landscape hiding off, restart on
        // boot on, and the cover-status-bar box visible.
        assertEquals(37, ((SeekBar) activity.findViewById(R.id.bar)).getProgress());
        assertEquals("37%", text(activity, R.id.progress));
        assertEquals("Height", text(activity, R.id.title));
        assertFalse(box(activity, R.id.vCheckBoxLandscape).isChecked());
        assertTrue(box(activity, R.id.vBootCheckBox).isChecked());
        assertTrue(box(activity, R.id.vCoverStatusBarCheckbox).isShown());
        assertEquals("iPhone X", text(activity, R.id.tvName));
        assertEquals(R.drawable.no_corners_iphone_original, AppTestSupport.imageOf(activity.findViewById(R.id.ivIcon)));
    }

    @Test
    public void releasedHeightIsStoredAndResizesTheRunningNotchBar() throws Exception {
        MainActivity activity = launchWithServiceRunning();
        // The notch window is the first entry of overlays(true); its height follows the stored
        // percentage.
        assertEquals(notchPixels(activity, 37), params(AppTestSupport.overlays(true).get(0)).height);

        release(activity, 60);

        assertEquals(notchPixels(activity, 60), params(AppTestSupport.overlays(true).get(0)).height);
        // The height change must not move the top corner windows off y = 0.
        for (View corner : AppTestSupport.overlays(false)) {
            if ((params(corner).gravity & Gravity.TOP) == Gravity.TOP) {
                // every iphonize style has no notch, so the top corners stay at the edge
                assertEquals(0, params(corner).y);
            }
        }
        // After a simulated restart, the bar shows the released value again.
        AppTestSupport.newProcess();
        assertEquals(60, ((SeekBar) launch().findViewById(R.id.bar)).getProgress());
    }

    @Test
    public void storedZeroHeightStillShowsItsPercentLabel() throws Exception {
        // Zero is stored through a real release, so the relaunch checks that the label reads "0%"
        // and is not left empty.
        release(launch(), 0);

        AppTestSupport.newProcess();
        assertEquals("0%", text(launch(), R.id.progress));
    }

    @Test
    public void landscapeAndBootBoxesAreStoredAndShownAgain() throws Exception {
        MainActivity activity = launch();

        // Each box click is stored at once, with no looper idle, and the relaunch shows both
        // states restored.
        box(activity, R.id.vCheckBoxLandscape).performClick();
        box(activity, R.id.vBootCheckBox).performClick();

        assertTrue(AppPreferences.getInstance().isHideOnLandscapeMode());
        assertFalse(AppPreferences.getInstance().isRebootRestart());
        AppTestSupport.newProcess();
        MainActivity again = launch();
        assertTrue(box(again, R.id.vCheckBoxLandscape).isChecked());
        assertFalse(box(again, R.id.vBootCheckBox).isChecked());
    }

    @Test
    public void coverStatusBarBoxLetsTheRunningNotchBarCoverIt() {
        MainActivity activity = launchWithServiceRunning();
        // Both layout flags must be clear by default, both set while the box is checked, and both
        // clear again once it is unchecked; no idling is needed for the change to apply.
        int cover = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        assertEquals(0, params(AppTestSupport.overlays(true).get(0)).flags & cover);

        box(activity, R.id.vCoverStatusBarCheckbox).performClick();

        assertEquals(cover, params(AppTestSupport.overlays(true).get(0)).flags & cover);
        box(activity, R.id.vCoverStatusBarCheckbox).performClick();
        assertEquals(0, params(AppTestSupport.overlays(true).get(0)).flags & cover);
    }

    @Test
    public void pickedStyleIsStoredShownMarkedAndDrawn() {
        MainActivity activity = launchWithServiceRunning();

        RecyclerView list = pickS10(activity);

        // S10 has id 110; its name and image replace the defaults on the remover screen.
        assertEquals(110, AppPreferences.getInstance().getCurrentTopUpgrade());
        assertEquals("S10", text(activity, R.id.tvName));
        assertEquals(R.drawable.iphonize_s10_bottom, AppTestSupport.imageOf(activity.findViewById(R.id.ivIcon)));
        int accent = activity.getResources().getColor(R.color.colorAccent);
        for (int i = 0; i < 11; i++) {
            TextView name = row(list, i).findViewById(R.id.tvUpgradeName);
            // Only the S10 row is in the accent colour; the row's name is the assertion message,
            // so a failure names the row.
            assertEquals(name.getText().toString(), "S10".equals(name.getText().toString()), name.getCurrentTextColor() == accent);
        }
        assertEquals(R.drawable.iphonize_s10_bottom, AppTestSupport.imageOf(AppTestSupport.overlays(true).get(0)));
    }

    @Test
    public void stylePickedWhileRemoverIsOffIsStoredAndDrawnWhenTurnedOn() {
        // The service is bound but the remover switch is still off, so a pick is stored without
        // drawing any window until the switch is turned on.
        MainActivity activity = launchWithService();

        pickS10(activity);
        assertEquals(110, AppPreferences.getInstance().getCurrentTopUpgrade());
        assertTrue(AppTestSupport.overlays().isEmpty());
        activity.findViewById(R.id.remover_switch).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(R.drawable.iphonize_s10_bottom, AppTestSupport.imageOf(AppTestSupport.overlays(true).get(0)));
    }

    private static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainActivity launchWithService() {
        ShadowSettings.setCanDrawOverlays(true);
        AppTestSupport.createBoundService();
        MainActivity activity = launch();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Adds one switch click after launchWithService, which turns the remover on and creates the
     * overlay windows.
     */
    private static MainActivity launchWithServiceRunning() {
        MainActivity activity = launchWithService();
        activity.findViewById(R.id.remover_switch).performClick();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Drags the height bar to the value and lets go.
     */
    private static void release(MainActivity activity, int height) {
        SeekBar bar = activity.findViewById(R.id.bar);
        bar.setProgress(height);
        // The shadow's listener is called directly because setProgress does not simulate letting
        // go of the bar.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    private static int notchPixels(MainActivity activity, int percent) {
        // At a density of 1.0, 37% gives 48.5 * 1.5 * 0.37 = 26.9175, which casts to 26, and 60%
        // gives 43.65, which casts to 43.
        return (int) ((48 * activity.getResources().getDisplayMetrics().density + 0.5f) * 1.5f * (percent / 100f));
    }

    /**
     * Opens the picker from the style widget and taps S10, the third of the 11 styles.
     */
    private static RecyclerView pickS10(MainActivity activity) {
        activity.findViewById(R.id.vTopUpgradeWidget).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.rvAvailableUpgrades);
        assertEquals(11, list.getAdapter().getItemCount());
        row(list, 2).performClick();
        ShadowLooper.idleMainLooper();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // The sheet's list gets no layout pass by itself, so every call measures it at 480 pixels
        // wide and lays it out before looking up a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox box(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static WindowManager.LayoutParams params(View overlay) {
        return (WindowManager.LayoutParams) overlay.getLayoutParams();
    }
}

/*
 * Exercises MainActivity under Robolectric: the launch screen and its bottom menu, the remover
 * switch turning the service and its overlays on and off, and the round trip through the overlay
 * permission screen. Each test first resets the settings singleton. Tests that need the service
 * register its binder before the activity binds, and they idle the main looper after each action
 * so queued work runs before the checks.
 */
package garviza.smallapps.com.garviza.ui.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.provider.Settings;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import com.developr.smallapps.iphonizerx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import garviza.smallapps.com.garviza.ui.AppTestSupport;
import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.ui.corner.upgrade.CornerUpgradesFragment;
import garviza.smallapps.com.garviza.ui.ui.remover.upgrade.RemoverFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
    }

    @Test
    public void launchShowsSwitchMenuAndRemoverScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A fresh process has the service flag off, so the switch starts unchecked.
        assertFalse(((Switch) activity.findViewById(R.id.remover_switch)).isChecked());
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.vBottomNavigation)).getMenu();
        assertEquals(2, menu.size());
        assertEquals("Top upgrade", menu.getItem(0).getTitle().toString());
        assertEquals("Corners upgrades", menu.getItem(1).getTitle().toString());
        // The remover screen is what the controls container holds right after launch.
        assertTrue(shownScreen(activity) instanceof RemoverFragment);
        assertTrue(activity.findViewById(R.id.vHeightControl).isShown());
        assertTrue(activity.findViewById(R.id.vTopUpgradeWidget).isShown());
    }

    @Test
    public void bottomMenuSwitchesScreensAndIgnoresTheShownOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView menu = activity.findViewById(R.id.vBottomNavigation);

        // The navigation view's first child holds the item views in menu order, so index 1 is the
        // corners item.
        View cornersItem = ((ViewGroup) menu.getChildAt(0)).getChildAt(1);
        cornersItem.performClick();
        ShadowLooper.idleMainLooper();
        Fragment corners = shownScreen(activity);
        assertTrue(corners instanceof CornerUpgradesFragment);
        assertTrue(activity.findViewById(R.id.vgUpgradesControl).isShown());

        // Tapping the item already shown keeps the same fragment instance instead of replacing it.
        cornersItem.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(corners, shownScreen(activity));
    }

    @Test
    public void switchStartsTheServiceAndDrawsOverlaysThenClearsThem() {
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<GarviZaService> service = AppTestSupport.createBoundService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Permission and binding alone draw nothing while the service flag is off.
        assertTrue(AppTestSupport.overlays().isEmpty());
        // Set just before the tap so the corners use index 13, which is expected to show
        // ic_corner_stars.
        AppPreferences.getInstance().setCurrentUpgrade(13);

        ((Switch) activity.findViewById(R.id.remover_switch)).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(AppPreferences.getInstance().isServiceActivated());
        // The one tap stores the flag and starts the service. The service's foreground
        // notification carries the app title and its channel id, and tapping it opens
        // MainActivity.
        assertEquals(GarviZaService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Notch & Corners", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("notch_remover_service_id", notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(1, AppTestSupport.overlays(true).size());
        // With no top upgrade stored, the bar is expected to show no_corners_iphone_original.
        assertEquals(R.drawable.no_corners_iphone_original, AppTestSupport.imageOf(AppTestSupport.overlays(true).get(0)));
        assertEquals(4, AppTestSupport.overlays(false).size());
        for (View corner : AppTestSupport.overlays(false)) {
            assertEquals(R.drawable.ic_corner_stars, AppTestSupport.imageOf(corner));
        }

        ((Switch) activity.findViewById(R.id.remover_switch)).performClick();
        ShadowLooper.idleMainLooper();

        // A second tap clears the flag and removes every overlay, both the bar and the corners.
        assertFalse(AppPreferences.getInstance().isServiceActivated());
        assertTrue(AppTestSupport.overlays().isEmpty());
    }

    @Test
    public void switchWithoutOverlayPermissionAsksForItThenTurnsOnWhenGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        Switch remover = activity.findViewById(R.id.remover_switch);

        remover.performClick();

        // Without the permission the switch does not stay on and nothing is stored. The activity
        // opens the system overlay permission screen for this package instead.
        assertFalse(remover.isChecked());
        assertFalse(AppPreferences.getInstance().isServiceActivated());
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:com.developr.smallapps.iphonizerx", asked.getDataString());
        assertTrue(AppTestSupport.overlays().isEmpty());

        ShadowSettings.setCanDrawOverlays(true);
        // The service is bound only after the permission is granted, so nothing could be drawn
        // before that.
        AppTestSupport.createBoundService();
        // This mimics leaving for the settings screen and coming back, with the result delivered
        // between restart and resume.
        controller.pause().stop().restart();
        ShadowLooper.idleMainLooper();
        // The settings screen answers RESULT_CANCELED even when the permission was given.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_CANCELED, null);
        controller.resume();
        ShadowLooper.idleMainLooper();

        // Even with RESULT_CANCELED the switch turns on, so the outcome depends on the permission
        // itself rather than on the result code.
        assertTrue(remover.isChecked());
        assertTrue(AppPreferences.getInstance().isServiceActivated());
        assertEquals(GarviZaService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        assertEquals(1, AppTestSupport.overlays(true).size());
        assertEquals(4, AppTestSupport.overlays(false).size());
    }

    private static Fragment shownScreen(MainActivity activity) {
        // The shown screen is whichever fragment sits in vgControlsContainer2.
        return activity.getSupportFragmentManager().findFragmentById(R.id.vgControlsContainer2);
    }
}

/*
 * Drives GarviZaService under Robolectric. A relaunch with the flag stored redraws the overlays
 * from settings. A rotation rebuilds the bar on the new top edge and can hide it in landscape. A
 * top offset with no corner overlays leaves the screen empty. Each test starts from a fresh
 * settings singleton.
 */
package garviza.smallapps.com.garviza.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Switch;

import com.developr.smallapps.iphonizerx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import garviza.smallapps.com.garviza.ui.AppTestSupport;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class GarviZaServiceTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
    }

    @Test
    public void appStartedAgainWithTheFlagOnDrawsOverlaysFromStoredSettings() {
        AppPreferences.getInstance().setServiceActivated(true);
        AppPreferences.getInstance().setCurrentTopUpgrade(110);
        AppPreferences.getInstance().setCurrentUpgrade(13);
        // Overlay drawing is granted, so the activity's permission check passes.
        ShadowSettings.setCanDrawOverlays(true);

        // The binder is registered before the activity is built, so the activity's bindService
        // connects to this service instance.
        AppTestSupport.createBoundService();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the queued service connection and any posted drawing before the checks.
        ShadowLooper.idleMainLooper();

        assertTrue(((Switch) activity.findViewById(R.id.remover_switch)).isChecked());
        assertEquals(1, AppTestSupport.overlays(true).size());
        assertEquals(R.drawable.iphonize_s10_bottom, AppTestSupport.imageOf(AppTestSupport.overlays(true).get(0)));
        assertEquals(4, AppTestSupport.overlays(false).size());
        // Corner index 13 is expected to show ic_corner_stars. Only the first corner is checked.
        assertEquals(R.drawable.ic_corner_stars, AppTestSupport.imageOf(AppTestSupport.overlays(false).get(0)));
    }

    @Test
    public void rotationRebuildsOverlaysAndHidesTheBarInLandscapeWhenAsked() {
        AppPreferences.getInstance().setServiceActivated(true);
        // The service is created while the display reads ROTATION_270, which is LANDSCAPE_LEFT.
        // Hide on landscape is still off, so the bar shows.
        setRotation(Surface.ROTATION_270);
        ServiceController<GarviZaService> service = AppTestSupport.createBoundService();
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppTestSupport.overlays(true).size());

        // ROTATION_90 maps to LANDSCAPE_RIGHT, for which Overlay uses Gravity.LEFT. The bar is
        // replaced rather than added a second time, and the four corners stay.
        rotate(service, Surface.ROTATION_90);
        assertEquals(1, AppTestSupport.overlays(true).size());
        assertEquals(Gravity.LEFT, ((WindowManager.LayoutParams) AppTestSupport.overlays(true).get(0).getLayoutParams()).gravity);
        assertEquals(4, AppTestSupport.overlays(false).size());

        // With hide on landscape on, a landscape rotation removes the bar and keeps the corners.
        AppPreferences.getInstance().setHideOnLandscapeMode(true);
        rotate(service, Surface.ROTATION_270);
        assertTrue(AppTestSupport.overlays(true).isEmpty());
        assertEquals(4, AppTestSupport.overlays(false).size());

        // Back in portrait the bar is drawn again along the top.
        rotate(service, Surface.ROTATION_0);
        assertEquals(Gravity.TOP, ((WindowManager.LayoutParams) AppTestSupport.overlays(true).get(0).getLayoutParams()).gravity);
    }

    @Test
    public void topOffsetBeforeAnyCornerOverlayDoesNothing() {
        // There is no activation or start command here, so no overlay exists when the offset
        // arrives.
        ServiceController<GarviZaService> service = AppTestSupport.createBoundService();

        service.get().setTopOffset(30);

        assertTrue(AppTestSupport.overlays().isEmpty());
    }

    /**
     * The new rotation is set on the display first. The empty Configuration only triggers the
     * callback, and the rotation is read from the display.
     */
    private static void rotate(ServiceController<GarviZaService> service, int rotation) {
        setRotation(rotation);
        service.get().onConfigurationChanged(new Configuration());
        ShadowLooper.idleMainLooper();
    }

    private static void setRotation(int rotation) {
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        shadowOf(windowManager.getDefaultDisplay()).setRotation(rotation);
    }
}

/*
 * Checks BootReceiver against a boot broadcast, with the service flag set on by setUp. When
 * restart on boot is left at its stored default, the first test expects GarviZaService to start
 * and draw the notch bar and four corners, so that default must be on. When restart on boot is
 * turned off, nothing starts.
 */
package garviza.smallapps.com.garviza.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.developr.smallapps.iphonizerx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import garviza.smallapps.com.garviza.ui.AppTestSupport;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
        AppPreferences.getInstance().setServiceActivated(true);
    }

    @Test
    public void bootStartsTheRemoverWhichDrawsTheStoredOverlays() {
        // The stored top upgrade is expected to show in the bar as iphonize_s10_bottom.
        AppPreferences.getInstance().setCurrentTopUpgrade(110);

        Intent started = boot();

        assertEquals(GarviZaService.class.getName(), started.getComponent().getClassName());
        // A started service is only recorded, not run, so the test builds the service from that
        // intent and delivers a start command itself.
        Robolectric.buildService(GarviZaService.class, started).create().startCommand(0, 1);
        assertEquals(1, AppTestSupport.overlays(true).size());
        assertEquals(R.drawable.iphonize_s10_bottom, AppTestSupport.imageOf(AppTestSupport.overlays(true).get(0)));
        assertEquals(4, AppTestSupport.overlays(false).size());
    }

    @Test
    public void bootStartsNothingWithRestartOnBootUnticked() {
        AppPreferences.getInstance().setRebootRestart(false);

        assertNull(boot());
    }

    private static Intent boot() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast reaches the receiver only when the main looper is idled.
        // getNextStartedService returns null when nothing was started.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedService();
    }
}

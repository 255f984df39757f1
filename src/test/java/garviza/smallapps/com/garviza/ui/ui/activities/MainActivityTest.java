package garviza.smallapps.com.garviza.ui.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.widget.Switch;

import com.developr.smallapps.iphonizerx.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garviza.smallapps.com.garviza.ui.AppTestSupport;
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

        assertFalse(((Switch) activity.findViewById(R.id.remover_switch)).isChecked());
        Menu menu = ((BottomNavigationView) activity.findViewById(R.id.vBottomNavigation)).getMenu();
        assertEquals(2, menu.size());
        assertEquals("Top upgrade", menu.getItem(0).getTitle().toString());
        assertEquals("Corners upgrades", menu.getItem(1).getTitle().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.vgControlsContainer2) instanceof RemoverFragment);
        assertTrue(activity.findViewById(R.id.vHeightControl).isShown());
        assertTrue(activity.findViewById(R.id.vTopUpgradeWidget).isShown());
    }
}

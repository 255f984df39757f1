/*
 * Robolectric tests of the corners screen, which is reached through the second item of the bottom
 * navigation. Each test resets with AppTestSupport.newProcess() and opens the screen through
 * openCorners, with the overlay service bound and switched on or not. The tests then check the
 * stored preferences, the views on the screen, and the corner windows listed by
 * AppTestSupport.overlays(false), reading each window's WindowManager.LayoutParams for size,
 * gravity and offset.
 */
package garviza.smallapps.com.garviza.ui.ui.corner.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Switch;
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
import garviza.smallapps.com.garviza.ui.settings.AppSettings;
import garviza.smallapps.com.garviza.ui.ui.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CornerUpgradesFragmentTest {
    /**
     * Corner toggle ids in the order left-top, right-top, left-bottom, right-bottom; on first
     * launch every one is selected.
     */
    private static final int[] TOGGLES = {R.id.vLeftTop, R.id.vRightTop, R.id.vLeftBottom, R.id.vRightBottom};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.newProcess();
    }

    @Test
    public void firstLaunchShowsNoneAllCornersSize37AndNavBarOff() {
        View screen = openCorners(false);

        assertEquals("None", ((TextView) screen.findViewById(R.id.tvUpgradeName)).getText().toString());
        // The default "None" style uses the platform's transparent background drawable as its
        // icon.
        assertEquals(android.R.drawable.screen_background_light_transparent, AppTestSupport.imageOf(screen.findViewById(R.id.ivUpgradeIcon)));
        for (int toggle : TOGGLES) {
            assertTrue(screen.findViewById(toggle).isSelected());
        }
        assertEquals(37, ((SeekBar) screen.findViewById(R.id.bar)).getProgress());
        assertEquals("Corner size", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        CheckBox navBar = screen.findViewById(R.id.vTransparentNavBar);
        assertFalse(navBar.isChecked());
        assertEquals("Transparent navigation bar", navBar.getText().toString());
    }

    @Test
    public void pickingStarsStoresShowsAndDrawsIt() {
        View screen = openCorners(true);

        screen.findViewById(R.id.vgUpgrade).performClick();
        ShadowLooper.idleMainLooper();
        // The picker list is looked up from the root view because it is not inside the corners
        // screen's view tree.
        RecyclerView list = screen.getRootView().findViewById(R.id.rvAvailableUpgrades);
        // A fixed 480-pixel width and an unspecified height lay out every row, so view holders
        // exist for all 17 positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        assertEquals(17, list.getAdapter().getItemCount());
        // Row 0, the current style on first launch, has a title colour that differs from unmarked
        // rows 1 and 16.
        assertNotEquals(titleColour(list, 1), titleColour(list, 0));
        assertEquals(titleColour(list, 1), titleColour(list, 16));

        // Position 13 is Stars, and the tapped position is what gets stored as the current
        // upgrade.
        list.findViewHolderForAdapterPosition(13).itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(13, AppPreferences.getInstance().getCurrentUpgrade());
        assertEquals("Stars", ((TextView) screen.findViewById(R.id.tvUpgradeName)).getText().toString());
        assertEquals(R.drawable.ic_corner_stars, AppTestSupport.imageOf(screen.findViewById(R.id.ivUpgradeIcon)));
        assertEquals(4, AppTestSupport.overlays(false).size());
        for (View corner : AppTestSupport.overlays(false)) {
            assertEquals(R.drawable.ic_corner_stars, AppTestSupport.imageOf(corner));
        }
    }

    @Test
    public void cornerTogglesAreStoredAndAddOrRemoveCornerWindows() throws Exception {
        View screen = openCorners(true);
        View leftTop = screen.findViewById(R.id.vLeftTop);

        // Switching left-top off stores false, gives the toggle a different background from a
        // selected one, and leaves three windows, none of which has top-left gravity.
        leftTop.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(AppPreferences.getInstance().getUpgrades().isLeftTop());
        assertNotEquals(colour(screen.findViewById(R.id.vRightTop)), colour(leftTop));
        assertEquals(3, AppTestSupport.overlays(false).size());
        for (View corner : AppTestSupport.overlays(false)) {
            assertNotEquals(Gravity.TOP | Gravity.LEFT, params(corner).gravity);
        }

        // A simulated restart, opened without the service, shows that the toggle states were read
        // back from storage.
        AppTestSupport.newProcess();
        screen = openCorners(false);
        assertFalse(screen.findViewById(R.id.vLeftTop).isSelected());
        assertTrue(screen.findViewById(R.id.vRightTop).isSelected());

        // Switching off the remaining three leaves no corner window; switching left-bottom back on
        // adds exactly one window, anchored bottom-left.
        for (int toggle : new int[]{R.id.vRightTop, R.id.vLeftBottom, R.id.vRightBottom}) {
            screen.findViewById(toggle).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertTrue(AppTestSupport.overlays(false).isEmpty());

        screen.findViewById(R.id.vLeftBottom).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, AppTestSupport.overlays(false).size());
        assertEquals(Gravity.BOTTOM | Gravity.LEFT, params(AppTestSupport.overlays(false).get(0)).gravity);
    }

    @Test
    public void releasedSizeBarIsStoredAndRebuildsCornersAtThatSize() {
        View screen = openCorners(true);
        SeekBar bar = screen.findViewById(R.id.bar);

        // setProgress alone is not enough; the value is stored and the corners are rebuilt only
        // when the listener's onStopTrackingTouch is called.
        bar.setProgress(80);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        ShadowLooper.idleMainLooper();

        assertEquals(80, AppPreferences.getInstance().getUpgradeHeight());
        // Expected side is the 48 dp base rounded to pixels, times 1.5, times 80%; at a density of
        // 1.0 this is 48.5 * 1.5 * 0.8 = 58.2, which casts to 58.
        int size = (int) ((48 * screen.getResources().getDisplayMetrics().density + 0.5f) * 1.5f * 0.8f);
        assertEquals(4, AppTestSupport.overlays(false).size());
        for (View corner : AppTestSupport.overlays(false)) {
            assertEquals(size, params(corner).width);
            assertEquals(size, params(corner).height);
        }
    }

    @Test
    public void transparentNavBarStoresBothFlagsAndMovesBottomCorners() {
        View screen = openCorners(true);
        CheckBox box = screen.findViewById(R.id.vTransparentNavBar);
        // The platform navigation_bar_height dimension is looked up by name, and the test needs it
        // to be positive.
        int navBar = screen.getResources().getDimensionPixelSize(screen.getResources().getIdentifier("navigation_bar_height", "dimen", "android"));
        assertTrue(navBar > 0);

        box.performClick();
        ShadowLooper.idleMainLooper();
        AppSettings settings = AppPreferences.getInstance();
        assertTrue(settings.isNavBarTransparent());
        assertEquals(navBar, settings.getNavBarSize());
        // While the box is checked, both bottom corners sit at y = -navBar; unchecking stores size
        // 0 and moves them back to 0.
        assertBottomCornersAt(-navBar);

        box.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(settings.isNavBarTransparent());
        assertEquals(0, settings.getNavBarSize());
        assertBottomCornersAt(0);
    }

    /**
     * Launches the app, with the service running when asked (switched on), and taps the corners
     * item of the bottom menu; returns the corners screen.
     */
    private static View openCorners(boolean serviceRunning) {
        // Overlay permission and the bound service must be in place before launch, so the activity
        // can bind and the remover switch can start drawing.
        if (serviceRunning) {
            ShadowSettings.setCanDrawOverlays(true);
            AppTestSupport.createBoundService();
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        if (serviceRunning) {
            ((Switch) activity.findViewById(R.id.remover_switch)).performClick();
            ShadowLooper.idleMainLooper();
        }
        BottomNavigationView menu = activity.findViewById(R.id.vBottomNavigation);
        ((ViewGroup) menu.getChildAt(0)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.vgUpgradesControl);
    }

    /**
     * Checks that exactly two windows have bottom gravity and that each has the given y; top
     * windows are not checked.
     */
    private static void assertBottomCornersAt(int y) {
        int bottoms = 0;
        for (View corner : AppTestSupport.overlays(false)) {
            if ((params(corner).gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                assertEquals(y, params(corner).y);
                bottoms++;
            }
        }
        assertEquals(2, bottoms);
    }

    private static WindowManager.LayoutParams params(View window) {
        return (WindowManager.LayoutParams) window.getLayoutParams();
    }

    private static int colour(View toggle) {
        // getCurrent resolves the state-dependent background to the drawable for the toggle's
        // current state.
        return ((ColorDrawable) toggle.getBackground().getCurrent()).getColor();
    }

    private static int titleColour(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvUpgradeName)).getCurrentTextColor();
    }
}

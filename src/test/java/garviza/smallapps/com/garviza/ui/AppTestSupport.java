package garviza.smallapps.com.garviza.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import garviza.smallapps.com.garviza.ui.service.GarviZaService;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;

/**
 * What the system does around the app in a test: a fresh process, the service it binds, and the
 * overlay windows on screen.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Each test is a fresh app start: the settings singleton of an earlier test's app is dropped.
     */
    public static void newProcess() throws Exception {
        Field instance = AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Creates GarviZaService as the system would and hands its binder to the next bindService.
     */
    public static ServiceController<GarviZaService> createBoundService() {
        ServiceController<GarviZaService> service = Robolectric.buildService(GarviZaService.class).create();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GarviZaService.class), service.get().onBind(null));
        return service;
    }

    /**
     * The overlay windows now on screen.
     */
    public static List<View> overlays() {
        WindowManager windowManager = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) shadowOf(windowManager)).getViews()) {
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                overlays.add(view);
            }
        }
        return overlays;
    }

    /**
     * The notch bar is the overlay that spans a whole edge; the corners are square.
     */
    public static List<View> overlays(boolean notchBar) {
        List<View> found = new ArrayList<>();
        for (View view : overlays()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
            boolean spansEdge = params.width == WindowManager.LayoutParams.MATCH_PARENT || params.height == WindowManager.LayoutParams.MATCH_PARENT;
            if (spansEdge == notchBar) {
                found.add(view);
            }
        }
        return found;
    }

    public static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }
}

/*
 * Static helpers that read the default display's rotation as an Orientation, and the navigation
 * bar's size from platform resources.
 */
package garviza.smallapps.com.garviza.ui.utils;

import android.content.Context;
import android.view.Surface;
import android.view.WindowManager;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    /**
     * The current rotation of the default display.
     */
    public static Orientation getDeviceRotation(Context context) {
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            // ROTATION_90 maps to LANDSCAPE_RIGHT and ROTATION_270 to LANDSCAPE_LEFT. Overlay puts
            // the bar on the left edge for LANDSCAPE_RIGHT. ROTATION_0 and any other value give
            // PORTRAIT_NORMAL.
            case Surface.ROTATION_90:
                return Orientation.LANDSCAPE_RIGHT;
            case Surface.ROTATION_180:
                return Orientation.PORTRAIT_UPSIDE_DOWN;
            case Surface.ROTATION_270:
                return Orientation.LANDSCAPE_LEFT;
            default:
                return Orientation.PORTRAIT_NORMAL;
        }
    }

    /**
     * The platform's navigation bar height in pixels, 0 where the platform names none.
     */
    public static int getNavBarHeight(Context context) {
        // getIdentifier returns 0 when no such resource exists, hence the positive check.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

package garviza.smallapps.com.garviza.ui.service.state.params;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import garviza.smallapps.com.garviza.ui.utils.Orientation;

/**
 * Window parameters of one corner overlay.
 */
public class LayoutParamsProvider {

    /**
     * An overlay window that takes no touch or focus, size x size, in corner 1 top-left, 2
     * top-right, 3 bottom-left or 4 bottom-right, moved offset pixels away from its top or bottom
     * edge. A negative offset moves a bottom corner into the navigation bar.
     */
    public WindowManager.LayoutParams createParams(int corner, int offset, int size, Orientation orientation) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, overlayType(),
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        params.gravity = (corner <= 2 ? Gravity.TOP : Gravity.BOTTOM) | (corner % 2 == 1 ? Gravity.LEFT : Gravity.RIGHT);
        params.y = offset;
        return params;
    }

    /**
     * Apps may draw over others only in TYPE_APPLICATION_OVERLAY windows from Android O on.
     */
    public static int overlayType() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
    }
}

package garviza.smallapps.com.garviza.ui.service.overlay;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.service.state.params.LayoutParamsProvider;
import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.utils.BitmapExtKt;
import garviza.smallapps.com.garviza.ui.utils.Orientation;

/**
 * The notch bar: one overlay window along the screen edge that is the device's top in the
 * orientation it was made for, showing a top style's image turned the same way.
 */
public class Overlay {
    private final Context context;
    private final WindowManager windowManager;
    private final ImageView view;
    private final WindowManager.LayoutParams params;
    private final boolean sideways;
    private final float angle;

    Overlay(Context context, Orientation orientation) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                LayoutParamsProvider.overlayType(), WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        // Rotation 1 turns the device's top to the screen's left edge, rotation 3 to its right.
        switch (orientation) {
            case LANDSCAPE_RIGHT:
                params.gravity = Gravity.LEFT;
                angle = 270f;
                break;
            case LANDSCAPE_LEFT:
                params.gravity = Gravity.RIGHT;
                angle = 90f;
                break;
            case PORTRAIT_UPSIDE_DOWN:
                params.gravity = Gravity.BOTTOM;
                angle = 180f;
                break;
            default:
                params.gravity = Gravity.TOP;
                angle = 0f;
        }
        sideways = params.gravity == Gravity.LEFT || params.gravity == Gravity.RIGHT;
    }

    public void show(OverlayStyle style) {
        setImageResource(style.getPrimaryValue());
        // The stored height is a percentage of 150% of a 48dp notch, as in MainActivity.
        setWidth((int) ((48 * context.getResources().getDisplayMetrics().density + 0.5f) * 1.5f
                * (AppPreferences.getInstance().getHeight() / 100f)));
        windowManager.addView(view, params);
    }

    /**
     * Sets the bar's thickness in pixels.
     */
    public void setWidth(int size) {
        if (sideways) params.width = size;
        else params.height = size;
        update();
    }

    public void setImageResource(int res) {
        if (angle == 0f) view.setImageResource(res);
        else view.setImageBitmap(BitmapExtKt.rotateBitmap(BitmapFactory.decodeResource(context.getResources(), res), angle));
    }

    /**
     * Lets the bar be laid out over the status bar, or keeps it out of it.
     */
    public void setFullScreen(boolean fullScreen) {
        int flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        params.flags = fullScreen ? params.flags | flags : params.flags & ~flags;
        update();
    }

    public void hide() {
        if (view.getParent() != null) windowManager.removeView(view);
    }

    private void update() {
        if (view.getParent() != null) windowManager.updateViewLayout(view, params);
    }
}

package garviza.smallapps.com.garviza.ui.service.overlay;

import android.content.Context;

import garviza.smallapps.com.garviza.ui.utils.Orientation;

public final class OverlayFactory {
    private OverlayFactory() {
    }

    /**
     * A notch bar for the given orientation; nothing shows until its show is called.
     */
    public static Overlay create(Orientation orientation, Context context) {
        return new Overlay(context, orientation);
    }
}

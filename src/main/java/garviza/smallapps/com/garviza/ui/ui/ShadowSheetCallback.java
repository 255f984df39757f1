/*
 * Fades a shadow view as the bottom sheet slides and, once the sheet is hidden, calls showFragment
 * and then handleBackPress on the owning NavigationFragment.
 */
package garviza.smallapps.com.garviza.ui.ui;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import garviza.smallapps.com.garviza.ui.ui.fragment.NavigationFragment;

public class ShadowSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    private final View shadowView;
    private final NavigationFragment fragment;

    public ShadowSheetCallback(NavigationFragment fragment, View shadowView) {
        this.fragment = fragment;
        this.shadowView = shadowView;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only STATE_HIDDEN is acted on; dragging, settling, collapsed and expanded states pass
        // through untouched.
        switch (newState) {

            case BottomSheetBehavior.STATE_HIDDEN:
                fragment.showFragment();
                fragment.handleBackPress();
                break;
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {


        //0 to -1 on slide
        float yOff = Float.isNaN(slideOffset) ? 0 : slideOffset;
        // Example: an offset of -0.25 gives alpha 0.75, and -1 (hidden) makes the shadow
        // invisible; a NaN offset keeps it opaque.
        shadowView.setAlpha(yOff + 1);

    }
}

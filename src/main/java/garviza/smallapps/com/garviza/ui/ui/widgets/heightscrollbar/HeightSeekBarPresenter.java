/*
 * Height presenter tied to the app's main height setting; start pushes the saved value into the
 * view, and releasing the slider stores its final position.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

/**
 * Responsible for handling height progress changes
 */
public final class HeightSeekBarPresenter extends BasePresenter<HeightSeekBarContract.HeightView>
        implements HeightSeekBarContract.HeightPresenter {

    public HeightSeekBarPresenter(HeightSeekBarContract.HeightView view) {
        super(view);
    }

    @Override
    public void onHeightMoved(int height) {
    }

    @Override
    public void onHeightReleased(int height) {
        getAppData().setHeight(height);
    }

    @Override
    public void stop() {

    }

    @Override
    public void start() {
        getView().setHeight(getAppData().getHeight());
    }
}

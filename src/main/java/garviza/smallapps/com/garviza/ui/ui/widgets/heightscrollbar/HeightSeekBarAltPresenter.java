/*
 * Height presenter backed by the app's upgrade height rather than its main height: start loads the
 * stored value into the view, and only a released drag saves a new one.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

/**
 * Responsible for handling height progress changes
 */
public final class HeightSeekBarAltPresenter extends BasePresenter<HeightSeekBarContract.HeightView>
        implements HeightSeekBarContract.HeightPresenter {

    public HeightSeekBarAltPresenter(HeightSeekBarContract.HeightView view) {
        super(view);
    }

    @Override
    public void onHeightMoved(int height) {
    }

    @Override
    public void onHeightReleased(int height) {
        getAppData().setUpgradeHeight(height);
    }

    @Override
    public void stop() {

    }

    @Override
    public void start() {
        getView().setHeight(getAppData().getUpgradeHeight());
    }
}

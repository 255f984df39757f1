/*
 * Pairs the ad widget's view, which can be told to load an ad, with its presenter type.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.ads;

import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface AdsContract {
    interface AdWidgetView extends MvpView {
        void loadAd();
    }

    interface AdPresenter extends MvpPresenter<AdWidgetView> {
    }
}

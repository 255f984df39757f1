/*
 * start only asks the view given to the constructor, as getView returns it, to load an ad.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.ads;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

public final class AdPresenterImpl extends BasePresenter<AdsContract.AdWidgetView> implements AdsContract.AdPresenter {
    public AdPresenterImpl(AdsContract.AdWidgetView view) {
        super(view);
    }

    @Override
    public void start() {
        getView().loadAd();
    }
}

package garviza.smallapps.com.garviza.ui.service;

import b.c.b.g;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public final class GarviZaPresenter extends BasePresenter<ServiceContract.ServiceView> implements ServiceContract.ServicePresenter {

    @Override
    public void start() {
        if (getDataManager().isServiceActivated()) {

            // Passes isServiceActivated(), which is true inside this branch, as hideOnLandscape,
            // whereas refresh() passes isHideOnLandscapeMode().
            getView().updateOverlay(getDataManager().isServiceActivated(),  getDataManager().getCurrentTopUpgradeModel());

            getView().showOverlay(getDataManager().createServiceConfig());
        }
    }

    @Override
    public void stop() {
        getView().clearOverlay();
    }

    @Override
    public void refresh() {
        // Clears first, so the old overlay views are gone before updateOverlay and showOverlay
        // make new ones.
        getView().clearOverlay();
        getView().updateOverlay(getDataManager().isHideOnLandscapeMode(), getDataManager().getCurrentTopUpgradeModel());
        getView().showOverlay(getDataManager().createServiceConfig());
    }

    public GarviZaPresenter(ServiceContract.ServiceView view) {
        super((MvpView) view);
        // The null check comes after super(view), since the super call must be first.
        g.b((Object) view, "view");
    }


}

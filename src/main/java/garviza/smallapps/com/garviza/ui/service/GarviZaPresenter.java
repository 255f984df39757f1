/*
 * Drives the overlay service's view from the stored app settings. start draws the overlays only
 * when the service is marked activated, stop clears them, and refresh clears and redraws them
 * without checking activation. Each draw sets the style overlay first and the corner configuration
 * second.
 */
package garviza.smallapps.com.garviza.ui.service;

import kotlin.jvm.internal.Intrinsics;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

public final class GarviZaPresenter extends BasePresenter<ServiceContract.ServiceView> implements ServiceContract.ServicePresenter {

    @Override
    public void start() {
        // When the service is not marked activated, nothing is drawn. The refresh method below has
        // no such check.
        if (getAppData().isServiceActivated()) {

            getView().updateOverlay(getAppData().isHideOnLandscapeMode(),  getAppData().getSelectedShape());

            getView().showOverlay(getAppData().createServiceConfig());
        }
    }

    @Override
    public void stop() {
        getView().clearOverlay();
    }

    @Override
    public void refresh() {
        getView().clearOverlay();
        getView().updateOverlay(getAppData().isHideOnLandscapeMode(), getAppData().getSelectedShape());
        getView().showOverlay(getAppData().createServiceConfig());
    }

    public GarviZaPresenter(ServiceContract.ServiceView view) {
        super(view);
        // Java requires the super call first, so this null check runs after the view has already
        // been handed to the base class.
        Intrinsics.checkParameterIsNotNull(view, "view");
    }


}

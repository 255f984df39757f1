/*
 * Defines the presenter and view pair for the overlay service. The presenter adds refresh to the
 * MvpPresenter calls. The view exposes the overlay operations the presenter calls: style first,
 * then configuration, with clearOverlay to remove them.
 */
package garviza.smallapps.com.garviza.ui.service;

import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.service.state.OverlayState;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface ServiceContract {

    interface ServicePresenter extends MvpPresenter<ServiceView> {

        void refresh();

    }

    interface ServiceView extends MvpView {

        void updateOverlay(boolean hideOnLandscape, OverlayStyle style);

        void showOverlay(OverlayState cornerConfiguration);

        void clearOverlay();
    }
}

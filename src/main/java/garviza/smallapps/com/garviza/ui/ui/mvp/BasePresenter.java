/*
 * Keeps the view and the shared AppSettings from AppPreferences.getInstance, both fixed at
 * construction and exposed to subclasses, with empty start and stop defaults.
 */
package garviza.smallapps.com.garviza.ui.ui.mvp;

import garviza.smallapps.com.garviza.ui.settings.AppPreferences;
import garviza.smallapps.com.garviza.ui.settings.AppSettings;

public abstract class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final V view;
    private final AppSettings appData;

    public BasePresenter(V view) {
        this.view = view;
        this.appData = AppPreferences.getInstance();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    protected final V getView() {
        return view;
    }

    protected final AppSettings getAppData() {
        return appData;
    }

}

package garviza.smallapps.com.garviza.ui.ui.mvp;

/**
 * contract between view and presenter
 */
public interface MvpPresenter<V extends MvpView> {
    /**
     * MainActivity calls start from onCreate, only after its views and listeners are bound.
     */
    void start();
    void stop();

}

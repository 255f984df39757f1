package garviza.smallapps.com.garviza.ui.ui.mvp;

/**
 * Base interface for MVP views.
 */
public interface MvpView {
}

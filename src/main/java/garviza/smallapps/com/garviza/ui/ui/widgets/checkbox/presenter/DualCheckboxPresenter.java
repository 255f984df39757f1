/*
 * Ties one checkbox to two app settings: each change writes the same value to both the transparent
 * and size flags, while start reads back only the transparent flag into the view.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxContract;

public final class DualCheckboxPresenter extends BasePresenter<CheckboxContract.CheckboxWidgetView>
        implements CheckboxContract.CheckboxPresenter {
    public DualCheckboxPresenter(CheckboxContract.CheckboxWidgetView view) {
        super(view);
    }

    @Override
    public void setChecked(boolean checked) {
        // Both flags get the same value, so they stay equal only while this presenter is the one
        // writing them.
        getAppData().setNavBarTransparent(checked);
        getAppData().setNavBarSize(checked);
    }

    @Override
    public void start() {
        // The size flag is never read here; if it is changed elsewhere, the box will not show it.
        getView().setChecked(getAppData().isNavBarTransparent());
    }
}

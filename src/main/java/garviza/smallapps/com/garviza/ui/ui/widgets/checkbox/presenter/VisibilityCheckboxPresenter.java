/*
 * Ties a checkbox to the app's reboot-restart flag: start copies the stored value into the view,
 * and every checked change writes the new value back at once.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxContract;

public final class VisibilityCheckboxPresenter extends BasePresenter<CheckboxContract.CheckboxWidgetView>
        implements CheckboxContract.CheckboxPresenter {
    public VisibilityCheckboxPresenter(CheckboxContract.CheckboxWidgetView view) {
        super(view);
    }

    @Override
    public void setChecked(boolean checked) {
        // There is no comparison with the current value, so setting the same state again simply
        // rewrites it.
        getAppData().setRebootRestart(checked);
    }

    @Override
    public void start() {
        getView().setChecked(getAppData().isRebootRestart());
    }
}

/*
 * Checkbox presenter whose setChecked only fetches the app data and whose start leaves the view
 * alone, so this checkbox neither saves a setting nor is shown one.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxContract;

/**
 * Ignores checkbox changes and shows no initial state
 */
public final class DefaultCheckboxPresenter extends BasePresenter<CheckboxContract.CheckboxWidgetView>
        implements CheckboxContract.CheckboxPresenter {
    public DefaultCheckboxPresenter(CheckboxContract.CheckboxWidgetView view) {
        super(view);
    }

    @Override
    public void setChecked(boolean checked) {
        getAppData();
    }

    @Override
    public void start() {
        // no-op
    }
}

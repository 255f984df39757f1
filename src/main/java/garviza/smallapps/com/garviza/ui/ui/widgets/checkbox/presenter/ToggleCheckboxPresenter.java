/*
 * Ties a checkbox to the app's hide-on-landscape flag: start copies the stored flag into the view,
 * and each checked change is written straight back to the app data.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.presenter;

import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxContract;

/**
 * Responsible for handling toggle checkbox states
 */
public final class ToggleCheckboxPresenter extends BasePresenter<CheckboxContract.CheckboxWidgetView>
        implements CheckboxContract.CheckboxPresenter {
    public ToggleCheckboxPresenter(CheckboxContract.CheckboxWidgetView view) {
        super(view);
    }

    @Override
    public void setChecked(boolean checked) {
        getAppData().setHideOnLandscapeMode(checked);
    }

    @Override
    public void start() {
        // Reading the stored flag here makes the box show the earlier choice as soon as the
        // presenter starts.
        getView().setChecked(getAppData().isHideOnLandscapeMode());
    }
}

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
        // One checkbox drives both flags, so they always receive the same value from here.
        getDataManager().setDualFirstChecked(checked);
        getDataManager().setDualSecondChecked(checked);
    }

    @Override
    public void start() {
        // Shows the combined isDualChecked value rather than either flag on its own.
        getView().setChecked(getDataManager().isDualChecked());
    }
}

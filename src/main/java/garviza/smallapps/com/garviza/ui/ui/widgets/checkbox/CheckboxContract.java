/*
 * Pairs a check box view that can be set from stored state with a presenter that receives the
 * state each tap leaves.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox;

import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface CheckboxContract {
    interface CheckboxWidgetView extends MvpView {
        void setChecked(boolean checked);
    }

    interface CheckboxPresenter extends MvpPresenter<CheckboxWidgetView> {
        /**
         * Receives the state a tap left the box in.
         */
        void setChecked(boolean checked);
    }
}

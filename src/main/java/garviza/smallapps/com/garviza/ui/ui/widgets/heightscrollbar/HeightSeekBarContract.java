/*
 * Pairs a height slider view with its presenter: the presenter pushes a stored value through
 * setHeight, and the view reports positions while dragging and on release.
 */
package garviza.smallapps.com.garviza.ui.ui.widgets.heightscrollbar;

import garviza.smallapps.com.garviza.ui.ui.mvp.MvpPresenter;
import garviza.smallapps.com.garviza.ui.ui.mvp.MvpView;

public interface HeightSeekBarContract {

    interface HeightView extends MvpView {

        void setHeight(int height);

    }

    interface HeightPresenter extends MvpPresenter<HeightView> {

        void onHeightReleased(int height);

        void onHeightMoved(int height);

    }

}

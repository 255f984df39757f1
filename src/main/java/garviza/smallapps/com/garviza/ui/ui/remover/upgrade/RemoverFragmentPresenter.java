/*
 * Handles screen-level events for RemoverFragment: height changes go to a height listener that can
 * be replaced from outside, and upgrade clicks and selections are passed back to the view through
 * UpgradeContract.View.
 */
package garviza.smallapps.com.garviza.ui.ui.remover.upgrade;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.b.b.OverlayStyle;
import garviza.smallapps.com.garviza.ui.ui.mvp.BasePresenter;

public final class RemoverFragmentPresenter extends BasePresenter<UpgradeContract.View> implements UpgradeContract.Presenter {
    /**
     * Defaults to the shared no-op, so height changes before a listener is set are dropped.
     */
    private Function1<? super Integer, Unit> onHeightChanged = NoOpIntCallback.INSTANCE;

    public RemoverFragmentPresenter(UpgradeContract.View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "view");
    }

    public final void setOnHeightChanged(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(function1, "<set-?>");
        this.onHeightChanged = function1;
    }

    public void onHeightChanged(int height) {
        // Boxes the height value and passes it on unchanged.
        this.onHeightChanged.invoke(Integer.valueOf(height));
    }

    public void showUpgrade(ListItem<OverlayStyle> upgrade) {
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        // Passes the selection back to the view, which shows it on the top upgrade widget.
        getView().showUpgrade(upgrade);
    }

    public void onUpgradeClicked() {
        // Opening the picker is left entirely to the view.
        getView().showUpgradePicker();
    }
}

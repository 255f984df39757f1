package garviza.smallapps.com.garviza.ui.ui.widgets.checkbox;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Labelled check box. A tap hands the new state to the presenter, if one is set, and then to
 * onItemClick.
 */
public final class CheckboxWidget extends AppCompatCheckBox implements CheckboxContract.CheckboxWidgetView {
    private CheckboxContract.CheckboxPresenter presenter;
    private Function1<? super Boolean, Unit> onItemClick = checked -> Unit.INSTANCE;

    public CheckboxWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(view -> {
            if (presenter != null) {
                presenter.setChecked(isChecked());
            }
            onItemClick.invoke(isChecked());
        });
    }

    public final Function1<Boolean, Unit> getOnItemClick() {
        return (Function1<Boolean, Unit>) onItemClick;
    }

    public final void setOnItemClick(Function1<? super Boolean, Unit> onItemClick) {
        Intrinsics.checkParameterIsNotNull(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    /**
     * start() runs at once, so the stored state shows before this returns.
     */
    public final void setPresenter(CheckboxContract.CheckboxPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.presenter = presenter;
        presenter.start();
    }
}

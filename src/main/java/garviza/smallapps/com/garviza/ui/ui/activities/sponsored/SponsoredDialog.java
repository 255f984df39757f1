/*
 * Shows a dialog about sponsored content for one upgrade, with that upgrade's icon and title, and
 * three buttons. Cancel just closes it. Go Pro calls onGoPro. OK passes the got-it checkbox state
 * to onConfirm and then closes. Both callbacks start as shared no-op instances, so the dialog
 * works even if a caller sets neither. The click listeners read the current callback at click
 * time, so a setter still takes effect after show() as long as it runs before the click.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.sponsored;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.developr.smallapps.iphonizerx.R;

import garviza.smallapps.com.garviza.ui.b.ListItem;
import garviza.smallapps.com.garviza.ui.ui.widgets.checkbox.CheckboxWidget;

public final class SponsoredDialog extends Dialog {
    /**
     * Supplies the icon resource and title that onCreate binds into the layout.
     */
    private final ListItem<?> upgrade;
    /**
     * Receives the checkbox state when OK is clicked; the setter rejects null, so this is never
     * null.
     */
    private Function1<? super Boolean, Unit> onConfirm;
    /**
     * Receives Unit on each Go Pro click; like onConfirm it can never be set to null.
     */
    private Function1<? super Unit, Unit> onGoPro;

    public SponsoredDialog(Context context, ListItem<?> upgrade) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(upgrade, "upgrade");
        this.upgrade = upgrade;
        onConfirm = (Function1) BooleanNoOpCallback.INSTANCE;
        onGoPro = (Function1) UnitNoOpCallback.INSTANCE;
    }

    public final Function1<Boolean, Unit> getOnConfirm() {
        return (Function1<Boolean, Unit>) onConfirm;
    }

    public final void setOnConfirm(Function1<? super Boolean, Unit> onConfirm) {
        Intrinsics.checkParameterIsNotNull(onConfirm, "<set-?>");
        this.onConfirm = onConfirm;
    }

    public final Function1<Unit, Unit> getOnGoPro() {
        return (Function1<Unit, Unit>) onGoPro;
    }

    public final void setOnGoPro(Function1<? super Unit, Unit> onGoPro) {
        Intrinsics.checkParameterIsNotNull(onGoPro, "<set-?>");
        this.onGoPro = onGoPro;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle((CharSequence) getContext().getString(R.string.sponsored_content));
        // Inflates through a theme wrapper so the layout's views get AppTheme styling whatever
        // theme the dialog's own context has.
        setContentView(LayoutInflater.from((Context) new ContextThemeWrapper(getContext(), R.style.AppTheme)).inflate(R.layout.dialog_sponsored, null));
        TextView view = (TextView) findViewById(R.id.tvInfo);
        Intrinsics.checkExpressionValueIsNotNull(view, "tvInfo");
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // The description is a format string whose argument is the app's name.
        view.setText((CharSequence) context.getResources().getString(R.string.sponsored_description, getContext().getString(R.string.app_name)));
        ((ImageView) findViewById(R.id.ivUpgradeIcon)).setImageResource(upgrade.getIconRes());
        TextView upgradeNameView = (TextView) findViewById(R.id.tvUpgradeName);
        Intrinsics.checkExpressionValueIsNotNull(upgradeNameView, "tvUpgradeName");
        upgradeNameView.setText((CharSequence) upgrade.getTitle());
        ((TextView) findViewById(R.id.btnCancel)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SponsoredDialog.this.cancel();
            }
        });
        ((TextView) findViewById(R.id.btnGoPro)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Go Pro does not close the dialog; whether it stays open is left to the callback.
                SponsoredDialog.this.getOnGoPro().invoke(Unit.INSTANCE);
            }
        });
        ((TextView) findViewById(R.id.btnOk)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The checkbox is read at click time, and the callback runs before cancel(), so it
                // sees the dialog still showing.
                SponsoredDialog.this.getOnConfirm().invoke(((CheckboxWidget) SponsoredDialog.this.findViewById(R.id.widgetGotItCheckbox)).isChecked());
                SponsoredDialog.this.cancel();
            }
        });
    }
}

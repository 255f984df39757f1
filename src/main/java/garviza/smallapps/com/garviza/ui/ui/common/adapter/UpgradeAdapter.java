/*
 * Backs a RecyclerView of upgrade rows. setItems replaces the whole list and redraws it. Each row
 * is inflated from item_upgrade and bound from its ListItem's icon, title, selected state and
 * badge. A tap looks up the item at the holder's current adapter position and passes it to
 * onItemClick, which does nothing until a caller sets a listener. The holder class is inner, so it
 * reads the adapter's items and onItemClick directly.
 */
package garviza.smallapps.com.garviza.ui.ui.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.developr.smallapps.iphonizerx.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import garviza.smallapps.com.garviza.ui.b.ListItem;

public final class UpgradeAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter and never replaced. setItems clears and refills it, and holders read
     * from it at tap time.
     */
    private final List<ListItem<?>> items;

    /**
     * Starts as a shared no-op, so a tap before setOnItemClick does nothing instead of failing.
     */
    @NotNull
    private Function1<? super ListItem<?>, Unit> onItemClick = NoOpItemClickListener.INSTANCE;

    @NotNull
    public final List<ListItem<?>> getItems() {
        // Returns the live backing list. Changes made through it show only after the adapter is
        // notified.
        return this.items;
    }

    public final void setOnItemClick(@NotNull Function1<? super ListItem<?>, Unit> onItemClick) {
        // A null listener throws, which keeps onItemClick non-null for the click handler.
        Intrinsics.checkParameterIsNotNull(onItemClick, "<set-?>");
        this.onItemClick = onItemClick;
    }

    @NotNull
    public final Function1<ListItem<?>, Unit> getOnItemClick() {
        // The double cast narrows the stored wildcard type to the declared return type. The same
        // function object is returned.
        return (Function1<ListItem<?>, Unit>) (Function1) this.onItemClick;
    }

    public UpgradeAdapter.UpgradeViewHolder createHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the layout's params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upgrade, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…m_upgrade, parent, false)");
        return new UpgradeAdapter.UpgradeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void bindHolder(@NotNull UpgradeAdapter.UpgradeViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // Binds by index into the current list. setItems keeps indexes in range because it redraws
        // after every change.
        holder.bind(this.items.get(position));
    }

    public final void setItems(@NotNull List<? extends ListItem<?>> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Clears first, so passing the list returned by getItems leaves the adapter empty.
        this.items.clear();
        this.items.addAll((Collection) data);
        // Rebinds every row. No per-row change notifications are sent.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createHolder builds every holder this adapter gets.
        bindHolder((UpgradeViewHolder) holder, position);
    }

    public UpgradeAdapter() {
        this.items = (List) (new ArrayList());
    }

    /**
     * Inner rather than static, so each holder reaches the adapter's items and onItemClick.
     */
    public final class UpgradeViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same view as itemView, kept so the click listener can be attached to it.
         */
        private final View rootView;

        public final void bind(@NotNull ListItem<?> item) {
            Intrinsics.checkParameterIsNotNull(item, "item");

            // secondaryValue is used as the drawable resource id for the row icon.
            View itemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
            ((ImageView) itemView.findViewById(R.id.ivUpgradeIcon)).setImageResource(item.getSecondaryValue());

            TextView textView;
            View titleItemView = this.itemView;
            Intrinsics.checkExpressionValueIsNotNull(titleItemView, "itemView");
            textView = (TextView) titleItemView.findViewById(R.id.tvUpgradeName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "itemView.tvUpgradeName");

            textView.setText((CharSequence) item.getTitle());
            // Both branches set a color because a recycled holder keeps the text color from its
            // previous row.
            if (item.isSelected()) {
                View colorItemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(colorItemView, "itemView");
                Context context = colorItemView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
                textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                View colorItemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(colorItemView, "itemView");
                Context context = colorItemView.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "itemView.context");
                textView.setTextColor(context.getResources().getColor(android.R.color.black));
            }

            // An iconRes of -1 means no badge. A transparent ColorDrawable clears an image left
            // from a recycled row.
            if (item.getIconRes() == -1) {
                View monetizationItemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(monetizationItemView, "itemView");
                ((ImageView) monetizationItemView.findViewById(R.id.ivMonetizationType)).setImageDrawable((Drawable) (new ColorDrawable(Color.TRANSPARENT)));
            } else {
                View monetizationItemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(monetizationItemView, "itemView");
                ((ImageView) monetizationItemView.findViewById(R.id.ivMonetizationType)).setImageResource(item.getIconRes());
            }
        }

        public UpgradeViewHolder(@NotNull View view) {
            super(view);
            this.rootView = view;
            // Registered once per holder at creation, not on each bind. Because of this the
            // position is read at tap time and is never stale.
            this.rootView.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // A row being removed or re-laid out has no position, and the tap is dropped.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // Looks up the row in the current list at the position it holds now.
                    onItemClick.invoke(items.get(getAdapterPosition()));
                }
            }));
        }
    }

}

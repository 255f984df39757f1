/*
 * Gives the item at adapter position 0 a top inset and the item at the last position a bottom
 * inset. Every other item gets no offset from this decoration, so only the list's two ends are
 * padded.
 */
package garviza.smallapps.com.garviza.ui.ui.activities.upgradepicker;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adds space above the first item and below the last item of a list.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int bottomSpacing;

    public SpacingItemDecoration(int topSpacing, int bottomSpacing) {
        this.topSpacing = topSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Intrinsics.checkParameterIsNotNull(state, "state");
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        Intrinsics.checkExpressionValueIsNotNull(adapter, "parent.adapter");
        int itemCount = adapter.getItemCount();
        // The checks are exclusive, so a list with one item gets only the top inset and never the
        // bottom one.
        if (position == 0) {
            outRect.top = topSpacing;
        } else if (position == --itemCount) {
            outRect.bottom = bottomSpacing;
        }
    }
}

package jp.co.valvilio.android.search;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the search result grid. Every cell gets the spacing on each side, so a cell is the
 * column width less twice the spacing: the item size that SearchResultFragment gives the grid
 * adapter. Rows that take the whole row (headers, banners, coupons) get none.
 */
public class SearchResultGridItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public int spanCount = 1;

    public SearchResultGridItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * Set before the decoration is attached, whenever the column count changes.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && ((GridLayoutManager) parent.getLayoutManager()).getSpanSizeLookup().getSpanSize(position) >= spanCount) {
            return;
        }
        outRect.set(spacing, spacing, spacing, spacing);
    }
}

/*
 * Shows a grid whose column count follows a view mode. setViewMode reposts itself until the view
 * is laid out and a GridLayoutManager is set. It then derives the span count from the current
 * width, gives the adapter the per-item width and the mode, and attaches the adapter if none is
 * attached yet. Before layout, setAdapter only records the adapter, so in that case setViewMode is
 * what attaches it.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.valvilio.android.common.adapter.MultiViewModeRecyclerAdapter;
import jp.co.valvilio.android.common.bean.ViewModeType;
import jp.co.valvilio.ichiba.views.EmptyRecyclerView;

public class MultiViewModeRecyclerView extends EmptyRecyclerView {

    private MultiViewModeRecyclerAdapter mAdapter;
    private GridLayoutManager mLayoutManager;
    private ViewModeType mViewMode;

    public MultiViewModeRecyclerView(Context context) {
        this(context, null);
    }

    public MultiViewModeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiViewModeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setViewMode(@NonNull ViewModeType viewModeType) {
        // Retry later until the view is ready and a layout manager has been set.
        if (!ViewCompat.isLaidOut(this) || mLayoutManager == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    setViewMode(viewModeType);
                }
            });
            return;
        }

        mViewMode = viewModeType;

        int viewWidth = getWidth();
        // The column spec turns the width in pixels into a column count. For example, a width of
        // 1080 with 3 columns gives each item 1080 / 3 = 360, and integer division drops any
        // remainder.
        int spanCount = mViewMode.getColumnSpec().columnsForWidth(viewWidth);
        mLayoutManager.setSpanCount(spanCount);
        int itemWidth = viewWidth / spanCount;
        mAdapter.setDisplayParam(itemWidth);
        mAdapter.setViewMode(mViewMode);

        // Attaches the adapter that setAdapter held back because it was called before layout.
        if (getAdapter() == null) {
            setAdapter(mAdapter);
        }
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (!(adapter instanceof MultiViewModeRecyclerAdapter)) {
            throw new IllegalArgumentException("Adapter must be an instance of " +
                    "MultipleViewModeRecyclerAdapter");
        }
        mAdapter = (MultiViewModeRecyclerAdapter) adapter;
        // Before layout the adapter is only stored, and the later setViewMode call attaches it.
        if (ViewCompat.isLaidOut(this)) {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        if (!(layout instanceof GridLayoutManager)) {
            throw new IllegalArgumentException("Only GridLayoutManager is supported.");
        }

        // Kept so that setViewMode can change its span count.
        mLayoutManager = (GridLayoutManager) layout;
        super.setLayoutManager(layout);
    }
}

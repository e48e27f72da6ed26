package jp.co.valvilio.android.common.misc;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A behavior that will make it possible for View to be scrolled along with the RecyclerView(scrolling direction must be vertically) if it is placed above that RecyclerView
 */

public class SlidingHeaderBehavior extends CoordinatorLayout.Behavior<View> {
    private int headerHeight;
    private int visibleHeaderHeight;
    private RecyclerView recyclerView; //RecyclerView that used with me
    private LinearLayoutManager layoutManager;
    private boolean isDecorationAdded;

    /**
     * The RecyclerView's layout manager must already be set and must be a vertical
     * LinearLayoutManager. GridLayoutManager passes because it is a subclass.
     */
    public SlidingHeaderBehavior(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager manager = this.recyclerView.getLayoutManager();
        if (manager == null) {
            throw new IllegalArgumentException(
                    "Must set LayoutManager for RecyclerView before initializing"
                            + "SlidingHeaderBehavior");
        }

        if (!(manager instanceof LinearLayoutManager)) {
            throw new UnsupportedOperationException(
                    "Unsupported RecylerView's LayoutManager, should be"
                            + "LinearLayoutManager or GridLayoutManager");
        } else {
            this.layoutManager = (LinearLayoutManager) manager;
            if (this.layoutManager.getOrientation() != RecyclerView.VERTICAL) {
                throw new UnsupportedOperationException(
                        "RecyclerView's layout manager must be vertical");
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
        Bundle bundle;
        bundle = new Bundle();
        // Only the visible height is saved. headerHeight is measured again on the next layout.
        bundle.putInt("header_currently_visible_height", this.visibleHeaderHeight);
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            this.visibleHeaderHeight = bundle.getInt("header_currently_visible_height");
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // After the decoration is added, every later layout takes this branch.
        if (child.getMeasuredHeight() <= 0
                || this.recyclerView == null
                || this.isDecorationAdded) {
            if (this.layoutManager.getChildCount() > 0) {
                // Offset all items on top by header height if it is not on this position
                View topView = this.layoutManager.getChildAt(0);
                // When topView sits a full header height below the RecyclerView top but the header
                // is partly hidden, the hidden part is moved back so the header shows in full.
                if (topView.getTop() - this.recyclerView.getTop() == this.headerHeight
                        && this.visibleHeaderHeight < this.headerHeight) {
                    int delta = headerHeight - visibleHeaderHeight;
                    this.applyTopMargin(child, delta);
                    visibleHeaderHeight = headerHeight;
                }
            }
        } else {
            // This thing is used mostly for initializing thing, which must be done by
            // returning 'false' value for this method
            this.headerHeight = child.getMeasuredHeight();
            if (child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // Margins are included so the list offset clears the whole header box. For
                // example, 120 + 8 + 8 = 136.
                this.headerHeight += params.bottomMargin + params.topMargin;
            }
            // Zero means no state was restored. A restored visible height is kept.
            if (this.visibleHeaderHeight == 0) {
                this.visibleHeaderHeight = this.headerHeight;
            }
            // Adds headerHeight of top space to the items in positions below spanCount, so the
            // first row starts under the header. isDecorationAdded stops this from being added
            // twice.
            this.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int spanCount = 1;

                    if (SlidingHeaderBehavior.this.layoutManager instanceof GridLayoutManager) {
                        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                        spanCount = gridLayoutManager.getSpanCount();
                    }
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos >= 0 && pos < spanCount) {
                        outRect.top = SlidingHeaderBehavior.this.headerHeight;
                    }

                }
            });
            this.isDecorationAdded = true;
        }
        // The return value is probably better when we let it
        // return false, so that the default method would still be called.
        return false;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only nested scrolls whose target is a RecyclerView move the header.
        return this.recyclerView != null && target instanceof RecyclerView;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        int offset;
        int newHeight;
        // Adding offset(additional offset added due to multipled value) so that the header
        // will be shown completely when user scrolling at the medium speed,
        // but not if the user scrolling faster than that, otherwise the
        // statement wouldn't make any sense. Heuristically, 25% added to consumed
        float multiplier = 1.25f;
        // For example, dyConsumed 40 gives delta 50. The cast truncates toward zero, so -3 gives
        // -3.75, which becomes -3.
        int delta = (int) (dyConsumed * multiplier);
        if (delta > 0) {
            // sliding (hiding) up, similar action with 'scrolling down'
            if (visibleHeaderHeight > 0) {
                newHeight = visibleHeaderHeight - delta;

                // The header moves by at most its remaining visible height, which keeps
                // visibleHeaderHeight within 0..headerHeight. For example, with visible 30 and
                // delta 50, offset is -30 and visible becomes 0.
                if (newHeight > 0) {
                    offset = -delta;
                } else {
                    offset = -visibleHeaderHeight;
                }

                visibleHeaderHeight = newHeight <= 0 ? 0 : newHeight;
            } else {
                offset = 0;
            }
        } else if (visibleHeaderHeight < headerHeight) {
            // sliding down, similar action with 'scrolling up'
            newHeight = visibleHeaderHeight - delta;

            // delta is 0 or below here, so the height grows. The offset is capped at headerHeight
            // - visibleHeaderHeight.
            if (newHeight < headerHeight) {
                offset = -delta;
            } else {
                offset = headerHeight - visibleHeaderHeight;
            }

            visibleHeaderHeight = newHeight >= headerHeight ? headerHeight : newHeight;
        } else {
            offset = 0;
        }
        applyTopMargin(child, offset);
    }

    /**
     * The header's layout params must be MarginLayoutParams. A negative topMargin slides the
     * header up out of view.
     */
    private void applyTopMargin(View view, int diffTopMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin += diffTopMargin;
        view.setLayoutParams(params);
    }
}

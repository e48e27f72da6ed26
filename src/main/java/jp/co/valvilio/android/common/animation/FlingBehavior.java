/*
 * Makes an app bar's fling direction follow the direction of the latest nested pre-scroll. For an
 * upward fling from a RecyclerView, it also marks the fling consumed when the first shown child
 * sits past adapter position 1000. onNestedPreScroll stores the direction in scrollingDown, and
 * onNestedFling reads it later, so the sign correction only means something after a pre-scroll.
 */
package jp.co.valvilio.android.common.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Set by each onNestedPreScroll: true when the latest pre-scroll had a positive dy.
     */
    public boolean scrollingDown;

    public FlingBehavior() {
        super();
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flips the velocity's sign when it disagrees with the stored direction; e.g. a pre-scroll
        // with dy=5 sets scrollingDown, then a fling with velocityY=-300 becomes 300.
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown))
            velocityY *= -1;
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            // Only an upward fling (negative after the flip) reaches here; the caller's consumed
            // flag is replaced by whether the first shown child's adapter position is above 1000.
            consumed = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > 1000;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        scrollingDown = dy > 0;
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

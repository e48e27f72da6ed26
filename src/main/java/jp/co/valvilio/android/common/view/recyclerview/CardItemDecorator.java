/*
 * Sets each RecyclerView item's offsets and draws a per-position drawable behind it, both driven
 * by a Config. getPaddedInsets adds the drawable's own padding to the config's item insets.
 * getItemOffsets then adds the config's edge margins to the first and last items, and onDraw grows
 * each child's bounds by the same padded insets to place the drawable. The layout manager must be
 * a LinearLayoutManager, and config and padding must be assigned before RecyclerView calls either
 * method.
 */
package jp.co.valvilio.android.common.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ItemDecoration class which draws a background drawable and sets item spacing for recyclerview items.
 * Uses configuration {@link Config} to determine the spacing between items and the drawable
 * to be drawn behind card items.
 */
@Deprecated
public class CardItemDecorator extends RecyclerView.ItemDecoration {

    public Config config;
    /**
     * A reused scratch Rect that is never allocated here: getPaddedInsets overwrites it with the
     * divider's padding, and onDraw then overwrites it with the draw bounds.
     */
    public Rect padding;

    /**
     * Mutates and returns the Rect from getItemInsets, which SimpleConfig shares across calls, so
     * the result is only valid until the next call. Example: a middle vertical item with spacing
     * 16 gives 16,8,16,8, and divider padding 2 on each side makes 18,10,18,10.
     */
    public final Rect getPaddedInsets(int position, RecyclerView parent) {
        Rect insets = config.getItemInsets(position, parent);
        Drawable divider = config.getDivider(position, parent);
        divider.getPadding(padding);
        insets.left += padding.left;
        insets.top += padding.top;
        insets.right += padding.right;
        insets.bottom += padding.bottom;
        return insets;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        Rect insets = getPaddedInsets(position, parent);

        // Only the first item gets the leading edge margin and only the last gets the trailing
        // one. Because of the else-if, a single item gets only the left and top margin.
        if (position == 0) {
            Rect edgeInsets = config.getEdgeInsets(parent);
            insets.left += edgeInsets.left;
            insets.top += edgeInsets.top;
        } else if (position == parent.getAdapter().getItemCount() - 1) {
            Rect edgeInsets = config.getEdgeInsets(parent);
            insets.right += edgeInsets.right;
            insets.bottom += edgeInsets.bottom;
        }
        outRect.set(insets);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);

            if (position == RecyclerView.NO_POSITION) {
                continue;
            }

            Drawable divider = config.getDivider(position, parent);
            Rect insets = getPaddedInsets(position, parent);
            padding.set(
                    child.getLeft() - insets.left,
                    child.getTop() - insets.top,
                    child.getRight() + insets.right,
                    child.getBottom() + insets.bottom
            );

            // Unlike getItemOffsets, which uses adapter positions, this checks the last attached
            // child. When it helps, that child's background is stretched right to the parent width
            // minus the right edge margin.
            LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();
            if (llm.getOrientation() == LinearLayoutManager.HORIZONTAL
                    && i == childCount - 1) {
                padding.right = Math.max(padding.right, parent.getWidth() - config.getEdgeInsets(parent).right);
            }

            // Clipping to the bounds confines the drawable, and save/restore keeps the clip from
            // affecting the next child or later drawing.
            c.save();
            c.clipRect(padding);
            divider.setBounds(padding);
            divider.draw(c);
            c.restore();
        }
    }

    public interface Config {
        @NonNull Rect getItemInsets(int position, RecyclerView parent);
        @NonNull Rect getEdgeInsets(RecyclerView parent);
        @NonNull Drawable getDivider(int position, RecyclerView parent);
    }

    /**
     * edgeInsets, itemInsets and all four drawables must be assigned before use, and the two Rects
     * are overwritten and returned on every call.
     */
    public static class SimpleConfig implements Config {
        public Rect edgeInsets;
        public Rect itemInsets;

        public Drawable lastDivider;
        public Drawable middleDivider;
        public Drawable firstDivider;
        public Drawable singleDivider;

        public int margin;
        public int spacing;

        @NonNull
        @Override
        public Rect getEdgeInsets(RecyclerView parent) {
            // The cross axis stays zero; only the scrolling axis gets the margin, on both ends.
            edgeInsets.set(0, 0, 0, 0);
            LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();

            switch (llm.getOrientation()) {
                case RecyclerView.HORIZONTAL:
                    edgeInsets.left = edgeInsets.right = margin;
                    break;

                case RecyclerView.VERTICAL:
                    edgeInsets.top = edgeInsets.bottom = margin;
                    break;
            }

            return edgeInsets;
        }

        @NonNull
        @Override
        public Rect getItemInsets(int position, RecyclerView parent) {
            LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();

            int left = spacing;
            int right = spacing;
            int top = spacing;
            int bottom = spacing;

            switch (llm.getOrientation()) {
                case RecyclerView.HORIZONTAL:
                    top = spacing;
                    bottom = spacing;
                    // Inner sides get half the spacing so two neighbours add up to the full
                    // spacing: 16 gives 8 plus 8. With odd spacing, integer division makes the gap
                    // one less, so 15 gives 7 plus 7.
                    left = position == 0 ? spacing : spacing / 2;
                    right = position == parent.getAdapter().getItemCount()-1 ? spacing : spacing / 2;
                    break;

                case RecyclerView.VERTICAL:
                    left = spacing;
                    right = spacing;
                    top = position == 0 ? spacing : spacing / 2;
                    bottom = position == parent.getAdapter().getItemCount()-1 ? spacing : spacing / 2;
                    break;
            }

            itemInsets.set(left, top, right, bottom);
            return itemInsets;
        }

        @NonNull
        @Override
        public Drawable getDivider(int position, RecyclerView parent) {
            // A lone item matches both first and last, so it is checked first and gets
            // singleDivider.
            if (position == 0 && parent.getAdapter().getItemCount() - 1 == position) {
                return singleDivider;
            } else if (position == 0) {
                return firstDivider;
            } else if (position == parent.getAdapter().getItemCount()-1) {
                return lastDivider;
            }

            return middleDivider;
        }
    }
}

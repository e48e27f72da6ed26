package jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The BTO child item's image gallery: a horizontal list that moves one page at a time. Each page
 * settles with its left edge at the page offset its listener gives (after the left padding), and
 * the page-changed listeners hear each change of the current page.
 */
public class ItemBtoChildGalleryView extends RecyclerView {

    /** The distance of a settled page's left edge from the gallery's left padding. */
    public interface PageOffsetListener {
        int getPageOffset(int position);
    }

    public interface OnPageChangedListener {
        void onPageChanged(int oldPosition, int newPosition);
    }

    private final List<OnPageChangedListener> pageChangedListeners = new ArrayList<>();
    @Nullable
    private PageOffsetListener pageOffsetListener;
    private int currentPosition;

    public ItemBtoChildGalleryView(Context context) {
        super(context);
    }

    public ItemBtoChildGalleryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemBtoChildGalleryView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The 0-based page shown now. */
    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setPageOffsetListener(@Nullable PageOffsetListener listener) {
        pageOffsetListener = listener;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        pageChangedListeners.add(listener);
    }

    /** Scrolls to the page (kept within the pages there are) and makes it the current one. */
    public void setSmoothScrollTargetPosition(int position) {
        scrollToPage(position);
    }

    /** A fling moves one page in its direction. */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        scrollToPage(currentPosition + Integer.signum(velocityX));
        return true;
    }

    /** A drag that ends between pages settles on the page nearest its place. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            if (position == NO_POSITION) {
                continue;
            }
            int distance = Math.abs(child.getLeft() - getPaddingLeft() - pageOffset(position));
            if (distance < nearestDistance) {
                nearest = child;
                nearestDistance = distance;
            }
        }
        if (nearest != null && nearestDistance > 0) {
            scrollToPage(getChildAdapterPosition(nearest));
        }
    }

    private int pageOffset(int position) {
        return pageOffsetListener != null ? pageOffsetListener.getPageOffset(position) : 0;
    }

    private void scrollToPage(int position) {
        Adapter<?> adapter = getAdapter();
        LayoutManager layoutManager = getLayoutManager();
        if (adapter == null || layoutManager == null || adapter.getItemCount() == 0) {
            return;
        }
        final int target = Math.max(0, Math.min(position, adapter.getItemCount() - 1));
        final int offset = pageOffset(target);
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
                                        int snapPreference) {
                return boxStart + offset - viewStart;
            }
        };
        scroller.setTargetPosition(target);
        layoutManager.startSmoothScroll(scroller);
        if (target != currentPosition) {
            int oldPosition = currentPosition;
            currentPosition = target;
            for (OnPageChangedListener listener : new ArrayList<>(pageChangedListeners)) {
                listener.onPageChanged(oldPosition, target);
            }
        }
    }
}

/*
 * Holds a single header child that moves up and down one-for-one with the scrolling of a separate
 * AbsListView, and shrinks its own measured height as the header slides off. setScrolledView
 * registers this layout as the list's scroll listener, measures the header and pads the list's top
 * by the header offset. Each onScroll passes the tracker's pixel delta to handleScrollDelta, which
 * moves headerOffset between 0 (fully shown) and a negative hide offset, then requests layout or
 * hides this view. Listeners hear whether the header is shown, hidden or partly scrolled, and
 * showHeader resets everything to fully shown.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * ヘッダと拡張可能なエリアを持ったヘッダレイアウトです。
 * スクロールのタイミングでヘッダ及び左記エリアの表示非表示を切り替えます。
 *
 *
 * ### 前提条件（仕様）
 *     - スクロール方向に対して逆転する時にだけ制御をする（毎度切り替わると効果が著しく悪い）
 *     - ヘッダ部以外はすべてListViewで固定
 *     - 一番表面にあるHeaderで全て制御（FrameLayout）
 */
public class SlidingHeaderLayout extends FrameLayout implements AbsListView.OnScrollListener {
    private static final String TAG = SlidingHeaderLayout.class.getSimpleName();

    private AbsListView listView;
    private View headerView;
    /**
     * The header's layout params cast to MarginLayoutParams, or a MATCH_PARENT by WRAP_CONTENT
     * default; its margins feed into the header's height and position.
     */
    private MarginLayoutParams headerMarginParams;
    private ListViewScrollTracker scrollTracker;
    /**
     * How far the header is shifted: 0 when fully shown, down to the negative hide offset when
     * hidden; it drives onMeasure and layoutHeader.
     */
    private int headerOffset;
    private int translucentAreaHeight;

    public interface SlidingHeaderListener {
        /**
         * ヘッダ表示時
         */
        void onHeaderShown();
        /**
         * ヘッダ非表示時
         */
        void onHeaderHidden();
        /**
         * ヘッダスクロール時
         *
         * @param yOffset スクロールオフセット
         */
        void onHeaderScrolled(int yOffset);
    }

    private List<SlidingHeaderListener> listeners = new ArrayList<>();

    public SlidingHeaderLayout(Context context) {
        this(context, null);
    }

    public SlidingHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingHeaderLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 透過領域（ステータスバーなど）の高さを設定する
     * APIが使用不可の場合は何もしない
     * @param height
     */
    public void setTranslucentAreaHeight(final int height) {
        // Ignored below KitKat; an unchanged height skips the list padding update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (this.translucentAreaHeight != height) {
                this.translucentAreaHeight = height;
                setListPaddingTop(getHeaderOffset());
            }
        }
    }

    /**
     * ヘッダの表示のリクエストを受け付けるためのメソッド
     *
     */
    public void showHeader() {
        // Returns the header to fully shown and clears the tracker, so the next scroll event
        // yields a delta of 0 instead of one measured against an old snapshot; listeners are not
        // notified here.
        headerOffset = 0;
        setVisibility(VISIBLE);
        requestLayout();
        setListPaddingTop(getHeaderOffset());
        if (scrollTracker != null) {
            scrollTracker.clear();
        }
    }

    public void setSlidingHeaderListener(SlidingHeaderListener listener) {
        // Duplicate registrations, judged by equals, are ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setScrolledView(AbsListView listView) {
        this.listView = listView;
        // The header child must already be present, because measureHeader throws unless this
        // layout has exactly one child; measuring it here lets the list padding be set before the
        // first layout.
        this.listView.setOnScrollListener(this);
        scrollTracker = new ListViewScrollTracker(this.listView);
        measureHeader(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setListPaddingTop(getHeaderOffset());
        // Set unconditionally, so rows scroll into the top padding behind the header.
        this.listView.setClipToPadding(false);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollTracker != null) {
            final int delta = scrollTracker.computeScrollOffset(firstVisibleItem, visibleItemCount);
            handleScrollDelta(delta);
        }
    }

    private void handleScrollDelta(final int delta) {
        if (headerView != null) {
            // Example: a 56 px header with no margins or padding and a 24 px translucent area
            // gives a header offset of 80, so hideOffset is -80. A delta of -30 from 0 gives -30
            // and reports onHeaderScrolled(-30); a further -60 reaches -90, is clamped to -80,
            // hides this view and reports onHeaderHidden.
            final int minHeaderOffset = -getHeaderOffset();
            final int hideOffset = getMarginTop() + minHeaderOffset;
            int beforeOffset = headerOffset;
            headerOffset += delta;

            // Downward movement is clamped at 0 and upward movement at hideOffset, which keeps
            // headerOffset within hideOffset..0.
            if (!isScrollUp(delta) && headerOffset > 0) {
                headerOffset = 0;
            } else if (isScrollUp(delta) && headerOffset < hideOffset) {
                headerOffset = hideOffset;
            }
            // When the clamped offset did not change, nothing happens and no listener is called,
            // e.g. on further upward scrolling while already hidden.
            if (beforeOffset != headerOffset) {
                if (headerOffset == hideOffset) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    requestLayout();
                }
                // Each listener gets one call per change; an offset that lands exactly on 0
                // reports shown, and anything between the two ends reports the offset.
                for (SlidingHeaderListener listener : listeners) {
                    if (headerOffset == hideOffset) {
                        listener.onHeaderHidden();
                    } else if (headerOffset == 0) {
                        listener.onHeaderShown();
                    } else {
                        listener.onHeaderScrolled(headerOffset);
                    }
                }
            }
        }
    }

    protected boolean isScrollUp(int delta) {
        return delta < 0;
    }

    protected void setListPaddingTop(int headerHeight) {
        if (listView != null) {
            listView.setPadding(listView.getPaddingLeft(), headerHeight, listView.getPaddingRight(), listView.getPaddingBottom());
        }
    }

    public int getHeaderOffset() {
        return getHeaderHeight() + getMarginTop() + translucentAreaHeight;
    }

    protected int getHeaderHeight() {
        final int headerHeight = (headerView != null ? headerView.getMeasuredHeight() : 0);
        final int paddings = getPaddingTop() + getPaddingBottom();
        // Once measureHeader has set headerMarginParams, the child's vertical margins
        // count toward the height.
        return headerHeight + paddings + (headerMarginParams != null ? headerMarginParams.topMargin + headerMarginParams.bottomMargin : 0);
    }

    protected int getMarginTop() {
        final ViewGroup.LayoutParams lp = getLayoutParams();
        return lp != null && lp instanceof ViewGroup.MarginLayoutParams ?
                ((ViewGroup.MarginLayoutParams)lp).topMargin : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the header's slide: header height plus headerOffset plus the translucent
        // area, floored at 0, e.g. 56 - 30 + 24 = 50; the width is the spec size.
        measureHeader(widthMeasureSpec, heightMeasureSpec);

        // Set measured dimensions
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = getHeaderHeight() + headerOffset + translucentAreaHeight;

        if (height < 0) {
            height = 0;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout's own layout is not run; only the header is positioned.
        layoutHeader();
    }

    protected void measureHeader(int widthMeasureSpec, int heightMeasureSpec) {
        // The header is bound lazily to the single child on the first measure and kept afterward;
        // any other child count throws IllegalStateException at that point.
        if (headerView == null) {
            if (getChildCount() != 1) {
                throw new IllegalStateException(getClass().getSimpleName() + " should have only one child view.");
            }
            headerView = getChildAt(0);
            headerMarginParams = (MarginLayoutParams) headerView.getLayoutParams();
        }

        if (headerMarginParams == null) {
            headerMarginParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        // Padding and the header's margins are subtracted from the available space before
        // measuring.
        final int width = getPaddingLeft() + getPaddingRight() + headerMarginParams.leftMargin + headerMarginParams.rightMargin;
        final int height = getPaddingTop() + getPaddingBottom() + headerMarginParams.topMargin + headerMarginParams.bottomMargin;
        final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, width, headerMarginParams.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, height, headerMarginParams.height);
        headerView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    protected void layoutHeader() {
        if (headerView != null) {
            final int childLeft = getPaddingLeft() + headerMarginParams.leftMargin;
            // headerOffset raises the header by the same amount, so at -30 it sits 30 px higher
            // than when shown.
            final int childTop = getPaddingTop() + headerMarginParams.topMargin + headerOffset + translucentAreaHeight;
            final int childRight = childLeft + headerView.getMeasuredWidth();
            final int childBottom = childTop + headerView.getMeasuredHeight();
            // The header stays visible until its bottom edge would rise above this layout's top
            // padding; past that point it becomes GONE.
            if (headerOffset >= - (headerView.getMeasuredHeight() + headerMarginParams.topMargin + translucentAreaHeight)) {
                headerView.setVisibility(VISIBLE);
                headerView.layout(childLeft, childTop, childRight, childBottom);
            } else {
                headerView.setVisibility(GONE);
            }
        }
    }

    /**
     * @return 透過領域の高さを含むヘッダのオフセットを返します。
     */
    public int getOriginalHeaderHeight() {
        return getHeaderOffset();
    }

    /**
     * 表示中の子ビューの位置の変化からスクロールオフセットを算出する
     * スクロールの方向による変更は行わない
     *
     */
    static class ListViewScrollTracker {
        private AbsListView listView;

        private SparseArray<Integer> childTops;

        public ListViewScrollTracker(AbsListView listView) {
            if (listView == null) {
                new IllegalArgumentException("listView should not be null.");
            }

            this.listView = listView;
        }

        /**
         * The lowest position present in both the old and new snapshots gives newTop - oldTop; 0
         * is returned when there is no earlier snapshot or no shared position.
         */
        public int computeScrollOffset(int firstVisibleItem, int visibleItemCount) {
            int result = 0;
            SparseArray<Integer> currentTops = childTops;

            childTops = new SparseArray<Integer>();
            for (int i = 0; i < visibleItemCount; i++) {
                if (listView.getChildAt(i) != null) {
                    childTops.put(firstVisibleItem + i, listView.getChildAt(i).getTop());
                }
            }

            if (currentTops != null) {
                for (int i = 0; i < currentTops.size(); i++) {
                    int position = currentTops.keyAt(i);
                    int top = currentTops.get(position);
                    Integer nTop = childTops.get(position);
                    if (nTop != null) {
                        result = nTop - top;
                        break;
                    }
                }
            }
            return result;
        }

        public void clear() {
            // Dropping the snapshot makes the next computeScrollOffset return 0.
            childTops = null;
        }
    }

}

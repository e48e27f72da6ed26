/*
 * Stacks a top bar and a bottom bar over an AbsListView inside a FrameLayout, and slides both bars
 * out of view or back in as the list scrolls. setViews wires everything up: it registers this
 * layout as the list's scroll listener, measures and adds the bars, and pads the list's top by the
 * header offset. Each onScroll asks ListViewScrollTracker for the pixel change since the previous
 * call. handleScrollDelta then counts movement in one direction until a threshold fires hideBars
 * or showBars. The start listeners of the bar animations update barsShown and accumulatedScroll,
 * and an optional ValueAnimator reports action bar alpha to registered SlidingBarsListener
 * instances.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * TopBarとListViewとBottomBarを垂直に並べたレイアウトです。
 * スクロールのタイミングでTopBarとBottomBarを隠す動作をします。
 *
 * TopBarは画面上部に、BottomBarは画面下部に固定表示されるため、
 * TopBarが消えた場合はその領域分ListViewのヘッダ領域を拡張します。
 * （TopBarが表示されている時は、非表示-->（スクロール）-->表示の順に領域が戻ります）
 *
 */
public class SlidingBarsLayout extends FrameLayout implements AbsListView.OnScrollListener {
    private static final String TAG = SlidingBarsLayout.class.getSimpleName();

    /**
     * Set only by setViews; hasTopBar and hasBottomBar record whether each bar was supplied, and
     * measuring, layout and animation of a bar are guarded by those flags.
     */
    private ViewGroup topBar;
    private ViewGroup bottomBar;
    private AbsListView listView;

    /**
     * Set to true by measureTopBar and measureBottomBar during setViews, and never reset;
     * onMeasure, onLayout, hideBars and showBars skip a bar whose flag is false.
     */
    boolean hasTopBar = false;
    boolean hasBottomBar = false;
    /**
     * When true, hiding and showing also animate an alpha between 255 and actionBarAlpha and
     * report it to listeners; both values come from setIsTransparentActionBar.
     */
    boolean isTransparentActionBar = false;
    int actionBarAlpha = 255;

    // 領域の隠す/表示するスクロール量
    private int hideThreshold = 5;
    /**
     * Pixels of continued downward content movement (positive deltas) needed to show hidden bars;
     * hideThreshold is the matching amount for upward movement, and twice its value is also added
     * in getHideDistance.
     */
    private int showThreshold = 5;
    /**
     * Durations in milliseconds of the bar slide animations; hideAnimDuration also times the alpha
     * animation in both directions.
     */
    private int hideAnimDuration = 200;
    private int showAnimDuration = 200;
    // 累積スクロールオフセット
    private int scrollOffset = 0;
    // ヘッダ隠すトリガーとなるスクロール量
    private int accumulatedScroll;
    // 直前のスクロールオフセットが正か負か
    private boolean lastScrollUp = true;
    // 画面にバーが表示されているフラグ
    private boolean barsShown = true;
    // 透過領域の高さ
    private int translucentAreaHeight = 0;

    /**
     * Created in setViews; onScroll does nothing while it is null, so scroll events that arrive
     * before setViews are ignored.
     */
    private ListViewScrollTracker scrollTracker;

    /**
     * アクションバーの透過度を通知するリスナ
     */
    public interface SlidingBarsListener {
        /**
         * Called on every animation frame while the bars hide or show, but only when
         * isTransparentActionBar is set.
         */
        void onAlphaChanged(int alpha);
    }

    /**
     * SlidingBarsListenerのリスト
     */
    private List<SlidingBarsListener> listeners = new ArrayList<>();

    public SlidingBarsLayout(Context context) {
        this(context, null);
    }

    public SlidingBarsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingBarsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 制御対象となるTopBar,ListView,BottomBarを設定する
     * @param topBar
     * @param listView
     * @param bottomBar
     */
    public void setViews(ViewGroup topBar, AbsListView listView, ViewGroup bottomBar) {
        // The list must be non-null, because it is dereferenced immediately; this layout takes
        // over as the list's scroll listener.
        this.listView = listView;
        this.listView.setOnScrollListener(this);
        scrollTracker = new ListViewScrollTracker(this.listView);
        // UNSPECIFIED specs let the bars report their natural height before the first layout pass,
        // so getHeaderOffset below already includes the top bar's measured height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        if (topBar != null) {
            this.topBar = topBar;
            measureTopBar(widthSpec, heightSpec);
            addView(this.topBar);
            // Clickable, so touches on the bar are consumed by it instead of reaching the list
            // drawn beneath.
            this.topBar.setClickable(true);
        }
        if (bottomBar != null) {
            this.bottomBar = bottomBar;
            measureBottomBar(widthSpec, heightSpec);
            addView(this.bottomBar);
            this.bottomBar.setClickable(true);
        }
        // The list starts padded by the full header offset so that its first row sits below the
        // top bar.
        setListPaddingTop(getHeaderOffset());
        // From Honeycomb on, the list draws into its top padding, so rows scroll under the bar;
        // before Honeycomb, hideBars and showBars animate the padding instead.
        if (!isPreHoneycomb()) {
            this.listView.setClipToPadding(false);
        }
    }

    /**
     * アクションバーの透過度変化を通知するリスナを設定する
     * @param listener
     */
    public void setSlidingBarsListener(SlidingBarsListener listener) {
        // Duplicate registrations, judged by equals, are ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    protected void measureTopBar(int widthMeasureSpec, int heightMeasureSpec) {
        // LayoutParams here resolves to FrameLayout.LayoutParams; when the bar has none yet,
        // MATCH_PARENT width and WRAP_CONTENT height are assumed.
        LayoutParams lp = (LayoutParams) topBar.getLayoutParams();
        if (lp == null) {
            lp = new android.widget.FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
        topBar.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        hasTopBar = true;
    }

    protected void measureBottomBar(int widthMeasureSpec, int heightMeasureSpec) {
        // The bottom bar's own layout params are not consulted; it is always measured as
        // MATCH_PARENT wide and WRAP_CONTENT high.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        final int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        final int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
        bottomBar.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        hasBottomBar = true;
    }

    protected void measureListView(int widthMeasureSpec, int heightMeasureSpec) {
        // The list is measured against this layout's specs minus padding, defaulting to
        // MATCH_PARENT both ways, so it fills the layout and the bars overlap it.
        LayoutParams lp = (LayoutParams) listView.getLayoutParams();
        if (lp == null) {
            lp = new android.widget.FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        final int childWidthMeasureSpec = AbsListView.getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        final int childHeightMeasureSpec = AbsListView.getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
        listView.measure(childWidthMeasureSpec, childHeightMeasureSpec);
    }

    /**
     * ListViewのPaddingTopを設定する
     * @param headerHeight
     */
    protected void setListPaddingTop(int headerHeight) {
        if (listView != null) {
            // Only the top padding changes; the other three sides keep the list's current values.
            // Does nothing before setViews.
            listView.setPadding(listView.getPaddingLeft(), headerHeight, listView.getPaddingRight(), listView.getPaddingBottom());
        }
    }

    /**
     * ListView領域のオフセットを返す
     * ( = TopBarの高さ + マージン + 透過領域の高さ）
     * @return
     */
    public int getHeaderOffset() {
        // Example: a 48 px top bar, 4 px top and bottom padding on this layout, a 10 px top margin
        // and a 24 px translucent area give 48 + 8 + 10 + 24 = 90.
        return getTopBarHeight() + getMarginTop() + translucentAreaHeight;
    }

    /**
     * TopBarの高さとパディングの合計を返す
     * @return
     */
    protected int getTopBarHeight() {
        // Uses the measured height, so it is 0 until the bar has been measured; both the top and
        // bottom padding of this layout are counted.
        final int topBarHeight = (topBar != null ? topBar.getMeasuredHeight() : 0);
        final int paddings = getPaddingTop() + getPaddingBottom();
        return topBarHeight + paddings;
    }

    /**
     * マージンの高さを返す
     * @return
     */
    protected int getMarginTop() {
        final ViewGroup.LayoutParams lp = getLayoutParams();
        // Reads this layout's own top margin within its parent, or 0 when the parent's params
        // carry no margins.
        return lp != null && lp instanceof ViewGroup.MarginLayoutParams ?
                ((ViewGroup.MarginLayoutParams)lp).topMargin : 0;
    }

    /**
     * 透過領域（ステータスバーなど）の高さを設定する
     * @param height
     */
    public void setTranslucentAreaHeight(final int height) {
        // Below KitKat the call is ignored and the translucent height stays 0; an unchanged height
        // skips the padding update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (this.translucentAreaHeight != height) {
                this.translucentAreaHeight = height;
                setListPaddingTop(getHeaderOffset());
            }
        }
    }

    protected boolean isPreHoneycomb() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollTracker != null) {
            // delta is the pixel change of a row's top since the previous onScroll; negative means
            // the content moved up.
            int delta = scrollTracker.computeScrollOffset(firstVisibleItem, visibleItemCount);
            final int hideDistance = getHideDistance();
            // scrollOffset totals all movement and is capped at 0, so moving back down past the
            // start builds no positive credit.
            scrollOffset += delta;

            scrollOffset = scrollOffset > 0 ? 0 : scrollOffset;
            // Downward movement is always handled, but upward movement is ignored until the
            // content has moved at least hideDistance. Example: a header offset of 72 and
            // hideThreshold 5 give a hideDistance of 82; a delta of -10 that brings scrollOffset
            // to -50 is dropped, while one that brings it to -90 is handled.
            if (!isScrollUp(delta)
                    || (isScrollUp(delta) && scrollOffset <= -hideDistance)) {
                handleScrollDelta(delta);
            }
        }
    }

    /**
     * スクロールの隠す/隠さない境目となる距離を取得する
     *
     * @return
     */
    private int getHideDistance() {
        // Twice hideThreshold is added on top of the header area, e.g. 72 + 5 * 2 = 82.
        return getHeaderOffset() + hideThreshold * 2;
    }

    /**
     * スクロールオフセットに従ってアクションのアニメーションを起動する
     * @param delta スクロールオフセット
     */
    private void handleScrollDelta(final int delta) {
        // A zero delta changes nothing and does not count as a change of direction.
        if (delta == 0) {
            return;
        }

        // Movement counts only while it continues in the last direction; a reversal just records
        // the new direction and resets the count, so the reversing delta itself is not added.
        // Example with hideThreshold 5 while shown: deltas -3 then -3 give -6, and 6 >= 5 calls
        // hideBars; deltas -3, +2, -4 reset the count twice and hide nothing.
        if (isScrollUp(delta) == lastScrollUp) {
            // Upward movement accumulates only while the bars are shown, and downward movement
            // only while they are hidden; any other combination leaves accumulatedScroll
            // unchanged.
            if (barsShown && lastScrollUp) {
                accumulatedScroll += delta;
                if (-accumulatedScroll >= hideThreshold) {
                    // hideBars does not touch barsShown itself; the top bar animation's start
                    // listener (or the bottom bar's, when there is no top bar) sets it to false
                    // and clears accumulatedScroll.
                    hideBars();
                }
            } else if (!barsShown && !lastScrollUp) {
                accumulatedScroll += delta;
                if (accumulatedScroll >= showThreshold) {
                    // showBars likewise relies on the animations' start listeners to set barsShown
                    // to true and clear the count.
                    showBars();
                }
            }
        } else {
            lastScrollUp = isScrollUp(delta);
            accumulatedScroll = 0;
        }

    }

    /**
     * ヘッダ、フッタ領域を隠す
     */
    private void hideBars() {
        // Both bars start their slides together with the same duration.
        if (hasBottomBar) {
            bottomBar.startAnimation(createBottomBarAnimation(true));
        }
        if (hasTopBar) {
            // Before Honeycomb the list still clips to its padding, so the top padding is animated
            // from the header offset down to 0 in step with the bar sliding away; on later
            // versions the padding is left unchanged.
            if (isPreHoneycomb()) {
                ValueAnimator animator = ValueAnimator.ofInt(
                    new int[]{getHeaderOffset(), 0});
                animator.setDuration(hideAnimDuration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        listView.setPadding(listView.getPaddingLeft(),
                            (((Integer) animation.getAnimatedValue()).intValue()),
                            listView.getPaddingRight(),
                            listView.getPaddingBottom());
                    }
                });
                animator.start();
            }
            if (isTransparentActionBar) {
                animateAlpha(true);
            }
            // The top bar slides up by its own height and becomes GONE when the animation ends.
            topBar.startAnimation(createTopBarAnimation(true));
        }
    }

    /**
     * ヘッダ、フッタ領域を表示する
     */
    private void showBars() {
        if (hasBottomBar) {
            bottomBar.startAnimation(createBottomBarAnimation(false));
        }
        if (hasTopBar) {
            // Mirrors hideBars: before Honeycomb the padding grows back from 0 to the current
            // header offset.
            if (isPreHoneycomb()) {
                ValueAnimator animator = ValueAnimator.ofInt(
                    new int[]{0, getHeaderOffset()});
                animator.setDuration(showAnimDuration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        listView.setPadding(listView.getPaddingLeft(),
                            (((Integer) animation.getAnimatedValue()).intValue()),
                            listView.getPaddingRight(),
                            listView.getPaddingBottom());
                    }
                });
                animator.start();
            }
            if (isTransparentActionBar) {
                animateAlpha(false);
            }
            topBar.startAnimation(createTopBarAnimation(false));
        }
    }

    /**
     * アクションバーの透過度をアニメーションで変化させる
     * @param isAlphaTransparent 変化後に透過の場合true
     */
    private void animateAlpha(boolean isAlphaTransparent) {
        ValueAnimator animator = null;
        // Hiding animates from fully opaque 255 to actionBarAlpha, and showing animates back; both
        // use hideAnimDuration.
        if (isAlphaTransparent) {
            animator = ValueAnimator.ofInt(
                    new int[]{255, actionBarAlpha});

        } else {
            animator = ValueAnimator.ofInt(
                    new int[]{actionBarAlpha, 255});
        }
        animator.setDuration(hideAnimDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame's value goes to every registered listener, in registration order.
                for (SlidingBarsListener listener : listeners) {
                    listener.onAlphaChanged(((Integer) animation.getAnimatedValue()).intValue());
                }
            }
        });
        animator.start();
    }

    private Animation createBottomBarAnimation(final boolean hide) {
        Animation anim;
        if (hide) {
            // Slides from its place down by 100% of its own height, that is, fully past its
            // laid-out bottom edge.
            anim = new TranslateAnimation(
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1);
            anim.setDuration(hideAnimDuration);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // When a top bar exists, its animation resets the shown state; the bottom bar
                    // does this only when it is the only bar.
                    if (!hasTopBar) {
                        barsShown = false;
                        accumulatedScroll = 0;
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // GONE after the slide stops the bar from reappearing at its laid-out position
                    // once the animation's transform is dropped at the end.
                    bottomBar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            anim = new TranslateAnimation(
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.RELATIVE_TO_SELF, 1,
                    Animation.RELATIVE_TO_SELF, 0);
            anim.setDuration(showAnimDuration);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Becomes VISIBLE at the start so the slide-in from below is drawn; the top
                    // bar's listener sets the same barsShown and accumulatedScroll values.
                    barsShown = true;
                    accumulatedScroll = 0;
                    bottomBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return anim;
    }

    private Animation createTopBarAnimation(final boolean hide) {
        Animation anim;
        if (hide) {
            // Slides up by its full height, moving its bottom edge to where its top edge was.
            anim = new TranslateAnimation(
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1);
            anim.setDuration(hideAnimDuration);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    barsShown = false;
                    accumulatedScroll = 0;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    topBar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            anim = new TranslateAnimation(
                    Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0);
            anim.setDuration(showAnimDuration);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    barsShown = true;
                    accumulatedScroll = 0;
                    topBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return anim;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bars and the list are re-measured against the real parent specs; this layout takes
        // the spec sizes whatever their mode, so it never wraps its content.
        if (hasTopBar) {
            measureTopBar(widthMeasureSpec, heightMeasureSpec);
        }
        if (hasBottomBar) {
            measureBottomBar(widthMeasureSpec, heightMeasureSpec);
        }
        measureListView(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout places all children first, then the bars are moved to fixed spots that
        // override where FrameLayout put them.
        super.onLayout(changed, left, top, right, bottom);

        if (hasBottomBar) {
            layoutBottomBar();
        }
        if (hasTopBar) {
            layoutTopBar();
        }
    }

    protected void layoutBottomBar() {
        final int childLeft = getPaddingLeft();
        // Pinned to the bottom inside this layout's padding; e.g. a height of 800, no padding and
        // a 56 px bar give a top of 744 and a bottom of 800, with the width stretched between the
        // left and right padding.
        final int childTop = getMeasuredHeight() - (getPaddingBottom() + bottomBar.getMeasuredHeight());
        final int childRight = getMeasuredWidth() - getPaddingRight();
        final int childBottom = getMeasuredHeight() - getPaddingBottom();
        bottomBar.layout(childLeft, childTop, childRight, childBottom);
    }

    protected void layoutTopBar() {
        final int childLeft = getPaddingLeft();
        // The top edge sits below this layout's top padding plus the translucent area; the width
        // is the bar's measured width, not stretched like the bottom bar.
        final int childTop = getPaddingTop() + translucentAreaHeight;
        final int childRight = childLeft + topBar.getMeasuredWidth();
        final int childBottom = childTop + topBar.getMeasuredHeight();
        topBar.layout(childLeft, childTop, childRight, childBottom);
    }

    /**
     * スクロールアップの場合trueを返す
     * @param delta スクロールオフセット
     * @return true:スクロールアップ/false:スクロールダウン
     */
    protected boolean isScrollUp(int delta) {
        // A negative delta means row tops decreased, i.e. the content moved toward the top of the
        // screen.
        return delta < 0;
    }

    /**
     * 表示中の子ビューの位置の変化からスクロールオフセットを算出する
     * スクロールの方向による変更は行わない
     */
    static class ListViewScrollTracker {
        private AbsListView listView;

        /**
         * Maps each adapter position (firstVisibleItem plus the child index) to that child's top
         * as recorded on the previous call; null until the first call.
         */
        private SparseArray<Integer> childTops;

        public ListViewScrollTracker(AbsListView listView) {
            if (listView == null) {
                new IllegalArgumentException("listView should not be null.");
            }

            this.listView = listView;
        }

        /**
         * Snapshots the tops of the visible children, then takes the lowest position present in
         * both the old and the new snapshot and returns newTop - oldTop for it. Example: position
         * 10 had top 40 and now has top 25, so the result is -15. The first call, and any call
         * with no shared position, such as after a long jump, returns 0.
         */
        public int computeScrollOffset(int firstVisibleItem, int visibleItemCount) {
            int result = 0;
            SparseArray<Integer> currentTops = childTops;

            // A fresh map is built on every call, so the previous one stays intact for the
            // comparison below.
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
    }

    /**
     * アクションバーとリストビュー領域の透過度を設定する
     *
     * @param isTransparent アクションバーの透過度を変化させる場合true
     * @param actionBarAlpha 透過度が変化した後のアルファ値
     */
    public void setIsTransparentActionBar(boolean isTransparent, int actionBarAlpha) {
        // The flag is always stored, but an alpha outside 0..255 is ignored and the previous
        // value, initially 255, is kept.
        isTransparentActionBar = isTransparent;
        if (actionBarAlpha >= 0 &&
                actionBarAlpha <= 255) {
            this.actionBarAlpha = actionBarAlpha;
        }
    }

    /**
     * ヘッダを表示するスクロール量の閾値を設定する
     * @param showThreshold
     */
    public void setShowThreshold(int showThreshold) {
        // Values of 0 or below are ignored and the current threshold, initially 5, stays.
        if (showThreshold > 0) {
            this.showThreshold = showThreshold;
        }
    }

    /**
     * ヘッダを隠すスクロール量の閾値を設定する
     * @param hideThreshold
     */
    public void setHideThreshold(int hideThreshold) {
        // Values of 0 or below are ignored and the current threshold, initially 5, stays.
        if (hideThreshold > 0) {
            this.hideThreshold = hideThreshold;
        }
    }

    /**
     * ヘッダを隠すアニメーション実行時間を設定する
     * @param duration アニメーション実行時間
     */
    public void setHideAnimDuration(int duration) {
        // Non-positive durations are ignored; the default is 200 ms.
        if (duration > 0) {
            this.hideAnimDuration = duration;
        }
    }

    /**
     * ヘッダを表示するアニメーション実行時間を設定する
     * @param duration アニメーション実行時間
     */
    public void setShowAnimDuration(int duration) {
        // Non-positive durations are ignored; the default is 200 ms.
        if (duration > 0) {
            this.showAnimDuration = duration;
        }
    }
}

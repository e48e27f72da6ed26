/*
 * Lays out its children as tabs for a ViewPager, with an optional indicator child that slides
 * under the tabs. When an indicator id is found, the indicator is taken to be child 0 and the tabs
 * are the children after it. Every child that is added gets this view as its click listener, and a
 * tab click reports the tab to the callback and moves the pager. The pager's listener then slides
 * the indicator while scrolling and syncs the checked tab and indicator size on selection. A
 * global layout listener places the indicator under the selected tab after each layout, and
 * setViewPager must be called before a tab is clicked.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Checkable;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.nineoldandroids.view.ViewHelper;

import jp.co.valvilio.android.R;

public class PagerTabHost extends RelativeLayout implements View.OnClickListener {

    /**
     * Receives the tab view and its tab index, counted without the indicator, before the pager is
     * moved.
     */
    public interface PagerTabsCallback {
        void onTabClick(View tabView, int tabIndex);
    }

    /**
     * Tabs that implement this receive their index and the tab count on every layout of this host.
     */
    public interface PositionAware {
        void setPosition(int position, int size);

    }

    private int indicatorId;
    protected View indicatorView;
    /**
     * Set on each layout and cleared once the global layout listener has placed the indicator, so
     * the indicator is placed once per layout rather than on every global layout.
     */
    private boolean needsPositionUpdate = true;
    /**
     * Ensures only one global layout listener is registered, even though onLayout asks for one
     * each time.
     */
    private boolean layoutListenerAdded = false;
    /**
     * A tab index, not a child index; it starts at 0 and changes only in syncCheckedState.
     */
    private int selectedIndex;
    private boolean equalWidth;
    private ViewPager viewPager;
    PagerTabsCallback callback;

    public PagerTabHost(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public PagerTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(
                attrs, R.styleable.PagerTabHost, defStyle, 0
        );
        // Without the attribute no indicator is found and every child is a tab.
        indicatorId = array.getResourceId(0, View.NO_ID);
        equalWidth = array.getBoolean(1, false);
        array.recycle();
    }

    public void setPagerTabCallback(PagerTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The indicator is looked up before the loop, so getTabCount and getTabView already skip
        // it here.
        indicatorView = findViewById(indicatorId);
        addLayoutListener();

        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            View tabView = getTabView(i);
            tabView.setOnClickListener(this);
            // Only the first tab starts checked; after that, syncCheckedState sets the checked
            // state from the pager's current item.
            if (i == 0 && isCheckableTab(tabView)) {
                ((Checkable) tabView).setChecked(true);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateTabPositions();
        if (hasIndicator()) {
            needsPositionUpdate = true;
            addLayoutListener();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width inside the padding is split evenly, for example 360 px over 3 tabs gives 120
        // px each. With no tabs nothing is changed. The sizes go into layout params after super
        // has measured, so they apply from the next measure pass.
        if (equalWidth && getTabCount() > 0) {
            int count = getTabCount();
            int hPad = getPaddingLeft() + getPaddingRight();
            int eachWidth = (getMeasuredWidth() - hPad) / count;
            int vPad = getPaddingTop() + getPaddingBottom();
            int eachHeight = getMeasuredHeight() - vPad;
            for (int i = 0; i < count; i++) {
                View child = getTabView(i);
                child.getLayoutParams().width = eachWidth;
                child.getLayoutParams().height = eachHeight;
            }
            if (indicatorView != null) {
                // The indicator gets the same width, so it spans exactly one tab.
                indicatorView.getLayoutParams().width = eachWidth;
            }
        }
    }

    @Override
    protected void attachViewToParent(
            View child, int index, ViewGroup.LayoutParams params) {
        // The click listener is set on every path by which a child can join this layout, including
        // views attached during layout, so tabs added later are clickable too.
        super.attachViewToParent(child, index, params);
        child.setOnClickListener(this);
    }

    @Override
    protected boolean addViewInLayout(View child, int index,
            ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        boolean added = super.addViewInLayout(child, index, params, preventRequestLayout);
        if (added) {
            child.setOnClickListener(this);
        }
        return added;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            // Identity comparison finds the tab's index. The indicator matches no tab, so clicks
            // on it do nothing.
            if (view == getTabView(i)) {
                if (callback != null) {
                    callback.onTabClick(view, i);
                }
                // this triggers onPageSelected, which updates the checked tab
                viewPager.setCurrentItem(i);
            }
        }
    }

    public int getTabCount() {
        // The indicator, when present, is the one child that is not a tab. For example, 4 children
        // with an indicator give 3 tabs.
        int overhead = hasIndicator() ? 1 : 0;
        return getChildCount() - overhead;
    }

    private void updateTabPositions() {
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            View tabView = getTabView(i);
            if (isPositionAware(tabView)) {
                ((PositionAware) tabView).setPosition(i, count);
            }
        }
    }

    private void syncCheckedState() {
        int count = getTabCount();
        for (int i = 0; i < count; i++) {
            View tabView = getTabView(i);
            if (isCheckableTab(tabView)) {
                ((Checkable) tabView).setChecked(i == viewPager.getCurrentItem());
            }
            if (i == viewPager.getCurrentItem()) {
                selectedIndex = i;
            }
        }
    }

    private View getTabView(int index) {
        // The offset of 1 skips the indicator, which this layout takes to be child 0.
        int tabCount = hasIndicator() ? 1 : 0;
        return getChildAt(index + tabCount);
    }

    private boolean hasIndicator() {
        return indicatorView != null;
    }

    private void scrollIndicator(int position, float offset) {
        View tabView = getTabView(position);

        int width = tabView.getWidth();
        int tabLeftMargin = ((MarginLayoutParams) tabView.getLayoutParams()).leftMargin;
        int tabRightMargin = ((MarginLayoutParams) tabView.getLayoutParams()).rightMargin;

        // The indicator moves from the tab's left edge toward the next tab by offset times the
        // tab's full width including margins. For example, a tab at left 0, width 120 and no
        // margins at offset 0.5 puts the indicator at x 60. The cast requires margin params, which
        // RelativeLayout children carry.
        float x = tabView.getLeft() + (tabLeftMargin + width + tabRightMargin) * offset;
        ViewHelper.setX(indicatorView, x);
    }

    // called when selected tab change to adjust the indicator position & size
    private void updateIndicatorSize() {
        if (hasIndicator()) {
            RelativeLayout.LayoutParams indicatorlayoutParams =
                    (RelativeLayout.LayoutParams) indicatorView.getLayoutParams();

            // Width and height are copied from the selected tab's last layout, so they are 0 if
            // the tab has not been laid out yet.
            indicatorlayoutParams.width = getTabView(selectedIndex).getWidth();
            indicatorlayoutParams.height = getTabView(selectedIndex).getHeight();
            indicatorView.setLayoutParams(indicatorlayoutParams);
        }
    }

    private void addLayoutListener() {
        if (hasIndicator() && !layoutListenerAdded) {
            layoutListenerAdded = true;
            indicatorView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            updateIndicatorOnLayout();
                        }
                    }
            );
        }
    }

    final void updateIndicatorOnLayout() {
        if (needsPositionUpdate) {
            updateIndicatorSize();

            // The indicator is placed at the selected tab's left edge with no scroll offset, so it
            // sits exactly under that tab.
            int x = getTabView(selectedIndex).getLeft();
            ViewHelper.setX(indicatorView, x);
            needsPositionUpdate = false;
        }
    }

    private ViewPager.OnPageChangeListener pageChangeListener
            = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i2) {
            // i is the leftmost visible page and v the fraction scrolled toward the next page;
            // both are passed on to slide the indicator.
            if (hasIndicator()) {
                scrollIndicator(i, v);
            }
        }

        @Override
        public void onPageSelected(int i) {
            // Checked state and selectedIndex are synced before resizing, so the indicator takes
            // the size of the newly selected tab.
            syncCheckedState();
            updateIndicatorSize();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    };

    public void setViewPager(ViewPager vp) {
        viewPager = vp;
        // setOnPageChangeListener holds a single listener, so this replaces any listener set the
        // same way before.
        viewPager.setOnPageChangeListener(pageChangeListener);
    }

    private boolean isCheckableTab(View tabView) {
        return tabView instanceof Checkable;
    }

    private boolean isPositionAware(View tabView) {
        return tabView instanceof PositionAware;
    }
}

/*
 * Draws a row of equal-width text tabs, one per tab setting, with a coloured highlight view under
 * the selected tab that follows a ViewPager's scrolling. setTabs builds the tabs and keeps the
 * settings list, whose indexes must line up with the tab children. setViewPager and
 * setPagerTabCallback wire in the pager and the listener. A one-shot global layout listener sizes
 * and places the highlight once the tabs are measured. During scrolling the highlight moves by the
 * scrolled fraction and blends between the two pages' background colours; on page selection the
 * text, border and highlight colours are reapplied and the callback is told.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.model.IchibaEventSettingTabDisplayInfo;
import jp.co.valvilio.api.app.ichiba.model.IchibaEventTabSettings;

/**
 * Tabs for search items result.
 */
public class SearchResultTabHost extends LinearLayout {

    public interface PagerTabsCallback {
        void onTabSelected(int position);
    }

    /**
     * Called from onPageSelected without a null check, so it must be set before the pager selects
     * a page.
     */
    PagerTabsCallback pagerTabsCallback;

    @InjectView(R.id.search_result_tabs)
    protected RelativeLayout mTabHolder;

    @InjectView(R.id.bg_highlight)
    protected View mBackgroundView;

    @InjectView(R.id.container_tabs)
    protected LinearLayout mTabContainer;

    /**
     * The tab the highlight belongs to. It is set by updateTabColors and falls back to tab 0 at
     * first layout.
     */
    private View selectedTab;

    /**
     * Keeps the first-layout sizing of the highlight to a single run, once tabs exist.
     */
    private boolean initialLayoutPending = true;

    /**
     * Own copy of the settings; index i describes the tab child at index i.
     */
    private List<IchibaEventTabSettings> tabSettings;

    private Context context;

    private int currentBackgroundColor;
    /**
     * Keeps its last value when no next page exists, so scrolling on the last tab blends toward
     * the previously seen colour.
     */
    private int nextBackgroundColor;

    private ViewPager viewPager;

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Without tabs, getTabAt would return null and updateIndicator would fail.
            if (getTabCount() > 0) {
                updateIndicator(position, position + 1, positionOffset);
            }
        }

        @Override
        public void onPageSelected(int position) {
            updateTabColors(position);
            // Runs after the colours are updated, so the callback sees the new selectedTab state.
            pagerTabsCallback.onTabSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Do nothing
        }
    };

    public SearchResultTabHost(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    public SearchResultTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupBackgroundView();
    }

    private void setupBackgroundView() {
        mBackgroundView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits for the tabs to exist, because the highlight is sized from a laid-out
                // tab's width and height.
                if (initialLayoutPending && getTabCount() > 0) {
                    if (selectedTab == null) {
                        selectedTab = getTabAt(0);
                    }
                    ViewGroup.LayoutParams layoutParams = mBackgroundView.getLayoutParams();
                    layoutParams.height = selectedTab.getHeight();
                    layoutParams.width = selectedTab.getWidth();
                    int marginStart = ((ViewGroup.MarginLayoutParams) mBackgroundView.getLayoutParams()).leftMargin;
                    // The X position adds the highlight's own left margin to the tab's left edge
                    // inside its container.
                    mBackgroundView.setX(marginStart + selectedTab.getLeft());
                    updateTabColors(indexOfTab(selectedTab));
                    initialLayoutPending = false;
                    // The listener is removed after the first successful run; later moves come
                    // from updateIndicator.
                    removeLayoutListener(mBackgroundView, this);
                }
            }
        });
    }

    public void inflateLayout() {
        int layoutId = getLayoutId();
        ButterKnife.inject(LayoutInflater.from(context).inflate(layoutId, this));
    }

    public void setTabs(List<IchibaEventTabSettings> tabSettings) {
        // Tabs are appended to any that already exist, while the list is replaced.
        this.tabSettings = new ArrayList<>(tabSettings);
        StreamSupport.stream(this.tabSettings).forEach(this::addTab);
    }

    private void addTab(IchibaEventTabSettings tab) {
        createTab(tab.getDisplayInfo());
    }

    public int getTabCount() {
        return mTabContainer.getChildCount();
    }

    /**
     * Compares by identity and returns -1 when the view is not a tab.
     */
    public int indexOfTab(View newTab) {
        int index = -1;
        for (int i = 0; i < mTabContainer.getChildCount(); ++i) {
            if (newTab == mTabContainer.getChildAt(i)) {
                index = i;
                break;
            }
        }
        return index;
    }

    public View getTabAt(int i) {
        return mTabContainer.getChildAt(i);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Adds this host's listener, so pager scrolls and selections drive the highlight and
        // colours.
        this.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    public void setPagerTabCallback(PagerTabsCallback pagerTabsCallback) {
        this.pagerTabsCallback = pagerTabsCallback;
    }

    protected int getLayoutId() {
        return R.layout.search_result_tab_host_view;
    }

    private void createTab(final IchibaEventSettingTabDisplayInfo displayTabInfo) {
        final TextView newTab = new TextView(context);

        final int tabSpacing = getResources().getDimensionPixelSize(R.dimen.spacing_small);
        // getDimension returns pixels, but setTextSize(float) expects scaled units. Dividing by
        // density turns, for example, 30px at density 3 back into 10.
        final float tabTextSize = getResources().getDimension(R.dimen.text_size_extra_micro) / getResources().getDisplayMetrics().density;

        // Zero width with weight 1 gives every tab an equal share of the row.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        newTab.setLayoutParams(params);
        // The same params object is already attached, so these margins still apply when the tab is
        // added.
        params.setMargins(tabSpacing, tabSpacing, tabSpacing, tabSpacing);
        newTab.setTextSize(tabTextSize);
        newTab.setText(displayTabInfo.getText());
        newTab.setGravity(Gravity.CENTER);
        newTab.setSingleLine();
        // A click only changes the pager page; the colour update follows from onPageSelected.
        newTab.setOnClickListener(this::selectTab);

        mTabContainer.addView(newTab);
    }

    private void selectTab(View view) {
        int size = getTabCount();
        for (int pos = 0; pos < size; ++pos) {
            if (view == getTabAt(pos)) {
                viewPager.setCurrentItem(pos);
            }
        }
    }

    private void updateTabColors(int position) {
        selectedTab = getTabAt(position);
        // Every tab, selected or not, takes its text colours from the selected tab's settings.
        IchibaEventSettingTabDisplayInfo tabDisplayInfo = tabSettings.get(position).getDisplayInfo();
        for (int i = 0; i < getTabCount(); i++) {
            TextView tabChild = (TextView) getTabAt(i);
            if (i == position) {
                int tabCombTextColor = tabDisplayInfo.getBorderColor();
                int tabBackgroundColor = tabDisplayInfo.getBackgroundColor();

                tabChild.setTextColor(tabDisplayInfo.getTextColor());

                //BG and Tab
                setBackgroundAndBorder(mTabContainer, getResources().getColor(R.color.transparent), tabCombTextColor);
                setBackgroundAndBorder(mBackgroundView, tabBackgroundColor, tabBackgroundColor);

            } else {
                tabChild.setTextColor(tabDisplayInfo.getTextColorNotSelect());
            }
        }
    }

    private void setBackgroundAndBorder(View view, int color, int border) {
        Drawable bg = view.getBackground();
        // Any other background type is left untouched.
        if (bg != null && bg instanceof GradientDrawable) {
            GradientDrawable gradient = (GradientDrawable) bg;
            int lineBorder = getResources().getDimensionPixelSize(R.dimen.button_stroke_width_dp);
            // mutate() gives this view its own drawable state, so drawables loaded from the same
            // resource elsewhere keep their colours.
            gradient.mutate();
            gradient.setColor(color);
            gradient.setStroke(lineBorder, border);
        }
    }

    private void updateIndicator(int position, int next, float positionOffset) {
        // Defines the change in currentView based on position offset between views.
        View currentView = getTabAt(position);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) currentView.getLayoutParams();
        // The highlight moves across one full tab slot, margins included. With margins of 8, width
        // 100 and offset 0.5: (8+100+8)*0.5 = 58, so a tab with left 8 puts the highlight at 66.
        float offset = (layoutParams.leftMargin + currentView.getWidth() + layoutParams.rightMargin) * positionOffset;
        float normalizedPosition = currentView.getLeft() + offset;

        currentBackgroundColor = tabSettings.get(position).getDisplayInfo().getBackgroundColor();

        if (next < tabSettings.size()) {
            nextBackgroundColor = tabSettings.get(next).getDisplayInfo().getBackgroundColor();
        }
        int color = blendColors(currentBackgroundColor, nextBackgroundColor, positionOffset);
        setBackgroundAndBorder(mBackgroundView, color, color);
        setBackgroundAndBorder(mTabContainer, getResources().getColor(R.color.transparent), color);

        mBackgroundView.setX(normalizedPosition);
        // The width is resized only above API level M (API 23).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ViewGroup.LayoutParams updatedLayoutParams = mBackgroundView.getLayoutParams();
            updatedLayoutParams.width = currentView.getWidth();
            mBackgroundView.setLayoutParams(updatedLayoutParams);
        }

    }

    /**
     * Alpha is dropped: Color.rgb always returns an opaque colour.
     */
    private int blendColors(int color1, int color2, float ratio) {
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
       return  Color.rgb((int)blendChannel(r1, r2, ratio), (int)blendChannel(g1, g2, ratio), (int)blendChannel(b1, b2, ratio));
    }

    /**
     * Both branches compute c1 + (c2 - c1) * ratio. For example, 200 to 100 at 0.25 gives 175, and
     * the caller truncates the fraction.
     */
    private float blendChannel(int c1, int c2, float ratio) {
        if (c1 > c2) {
            return c1 - ((c1 - c2) * ratio);
        } else {
            return c1 + ((c2 - c1) * ratio);
        }
    }

    private void removeLayoutListener(final View v,
                                      final ViewTreeObserver.OnGlobalLayoutListener listener) {
        // removeOnGlobalLayoutListener exists only from API 16; older versions use the deprecated
        // name.
        if (Build.VERSION.SDK_INT < 16) {
            v.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        } else {
            v.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}

/*
 * A card made of a title bar, a horizontally scrolling RecyclerView with a buffer view, and a
 * loading view. Every constructor calls init, which inflates the layout into this view, binds the
 * child fields through ButterKnife and installs a horizontal LinearLayoutManager; all later
 * methods rely on those fields being set. With setAdapterWithSeeMore, a scroll listener swaps
 * between the action title and the adapter's see-more cell depending on whether the last item is
 * fully visible, and reports changes in that state through ScrollToEndCallback. The remaining
 * setters adjust size, margins, color and visibility of the child views.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.HorizontalSeeMoreAdapter;
import jp.co.valvilio.ichiba.common.utils.CustomFontType;
import jp.co.valvilio.ichiba.views.CardTitleView;

/**
 * Card view with a horizontally scrollable body.
 */
public class CardWithHorizontalScrollView extends RelativeLayout {

    /**
     * The same object as this view, because inflate with a non-null root returns that root.
     */
    public View rootView;

    @InjectView(R.id.card_title_view)
    public CardTitleView mTitleView;

    @InjectView(R.id.horizontally_scrollable_buffer_view)
    public View mBufferView;

    @InjectView(R.id.horizontally_scrollable_content_view)
    public RecyclerView mHorizontalRecyclerView;

    @InjectView(R.id.loading_view)
    public View mLoadingView;

    /**
     * Set by setAdapter and setAdapterWithSeeMore; refreshSeeMoreVisibility reads it to reach the
     * see-more cell.
     */
    public RecyclerView.Adapter adapter;

    /**
     * Linear layout manager.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Callback for action title click.
     */
    public ActionTitleCallback actionTitleCallback;

    /**
     * Callback for scroll to end.
     */
    public ScrollToEndCallback scrollToEndCallback;

    /**
     * Last end state reported to scrollToEndCallback; it stays null until the first horizontal
     * scroll, so that first scroll always reports.
     */
    public Boolean wasAtEnd = null;

    /**
     * Kept so a later setAdapterWithSeeMore can detach the previous listener before adding its
     * own.
     */
    private RecyclerView.OnScrollListener seeMoreScrollListener;

    /**
     * Whether the action title was last asked to show (its fade may still run).
     */
    public boolean actionTitleVisible;

    /**
     * Constructor used in XML layout
     *
     * @param context
     * @param attrs
     */
    public CardWithHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    /**
     * Constructor used in code
     *
     * @param context
     */
    public CardWithHorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Constructor used in XML layout and a custom style
     *
     * @param context
     * @param attrs
     */
    public CardWithHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Interface to notify the containing activity/fragment that the header has been
     * clicked.
     */
    public interface ActionTitleCallback {
        void onActionClicked();
    }

    /**
     * Interface to notify the containing activity/fragment that the horizontal scroll view has scrolled to end.
     */
    public interface ScrollToEndCallback {
        void onScrolledToEnd(boolean scrolledToEnd);
    }


    public final void init(Context context) {

        rootView
                = LayoutInflater.from(context).inflate(R.layout.card_with_horizontal_view, this);

        // Binds the @InjectView fields; it must follow the inflate, and every call below depends
        // on mTitleView and mHorizontalRecyclerView being set.
        ButterKnife.inject(rootView);

        Resources resources = context.getResources();

        mTitleView.setSeparatorVisibility(View.INVISIBLE);
        mTitleView.setActionViewTextColor(resources.getColor(R.color.rakuten_red));
        mTitleView.setActionIconVisible(false);

        // Clicks reach actionTitleCallback through onActionClick, which ignores them while no
        // callback is set.
        mTitleView.setOnActionClick(this::onActionClick);
        mTitleView.setActionViewTitle(null);

        // Horizontal and not reversed, so position 0 sits at the left edge and the end is the last
        // adapter position.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mHorizontalRecyclerView.setLayoutManager(layoutManager);

    }

    private void onActionClick(View v) {
        if (actionTitleCallback != null) {
            actionTitleCallback.onActionClicked();
        }

    }

    public boolean isScrolledToEnd() {
        // With 10 items the end is reached when position 9 is fully visible. With no items both
        // sides are -1 (RecyclerView.NO_POSITION and 0 - 1), so an empty list counts as scrolled
        // to the end.
        return layoutManager.findLastCompletelyVisibleItemPosition()
                == (layoutManager.getItemCount() - 1);
    }


    /**
     * Shows the see-more cell and hides the action title when the last item is fully visible.
     */
    public void refreshSeeMoreVisibility() {

        // This only shows the cell and hides the title, never the reverse, and it does nothing for
        // adapters that are not a HorizontalSeeMoreAdapter.
        if (isScrolledToEnd()) {
            if (adapter instanceof HorizontalSeeMoreAdapter) {
                ((HorizontalSeeMoreAdapter) adapter).setSeeMoreVisible(true, true);
                setActionTitleVisibility(false);
            }
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public RelativeLayout.LayoutParams getBodyLayoutParams() {
        // Returns the buffer view's parameters, the same ones setBodyHeight and setContainerMargin
        // change.
        return (LayoutParams) mBufferView.getLayoutParams();
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public RecyclerView getRecyclerView() {
        return mHorizontalRecyclerView;
    }

    public void setActionTitle(CharSequence actionTitle) {
        mTitleView.setActionViewTitle(actionTitle);
    }

    public void setActionTitleCallback(ActionTitleCallback actionTitleCallback) {
        this.actionTitleCallback = actionTitleCallback;
    }

    public boolean isActionTitleVisible() {
        return actionTitleVisible;
    }

    public void setActionTitleVisibility(boolean visible) {
        actionTitleVisible = visible;
        // The flag is set before the 100 ms animation starts, so isActionTitleVisible reports the
        // target state during the fade.
        mTitleView.setActionViewVisibleWithAnimation(visible, 100L);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        mHorizontalRecyclerView.setAdapter(adapter);
        // The action title is hidden as soon as a plain adapter is set.
        setActionTitleVisibility(false);
    }

    public void setAdapterWithSeeMore(final RecyclerView.Adapter seeMoreAdapter) {

        // A null adapter is ignored, leaving the current adapter and listener in place.
        if (seeMoreAdapter == null) {
            return;
        }

        // Removing the old listener first keeps a single see-more listener attached, however often
        // this is called.
        if (seeMoreScrollListener != null) {
            mHorizontalRecyclerView.removeOnScrollListener(seeMoreScrollListener);
        }

        seeMoreScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Vertical-only scrolls and zero-delta callbacks change nothing.
                if (dx == 0) {
                    return;
                }

                // Acts on the stored adapter; the branch below then sets see-more and title state
                // from the captured seeMoreAdapter.
                refreshSeeMoreVisibility();

                boolean scrolledToEnd = isScrolledToEnd();
                // At the end, the see-more cell shows and the action title hides; anywhere else,
                // the reverse happens; all changes are animated.
                if (scrolledToEnd) {
                    if (seeMoreAdapter instanceof HorizontalSeeMoreAdapter) {
                        ((HorizontalSeeMoreAdapter) seeMoreAdapter).setSeeMoreVisible(true, true);
                    }
                    setActionTitleVisibility(false);
                } else {
                    if (seeMoreAdapter instanceof HorizontalSeeMoreAdapter) {
                        ((HorizontalSeeMoreAdapter) seeMoreAdapter).setSeeMoreVisible(false, true);
                    }
                    setActionTitleVisibility(true);
                }

                // Only transitions are reported: scrolling from the middle to the end and back
                // fires true and then false, while further scrolling in the middle fires nothing.
                if (wasAtEnd == null || scrolledToEnd != wasAtEnd) {
                    wasAtEnd = scrolledToEnd;
                    if (scrollToEndCallback != null) {
                        scrollToEndCallback.onScrolledToEnd(wasAtEnd);
                    }

                }
            }
        };
        mHorizontalRecyclerView.addOnScrollListener(seeMoreScrollListener);

        // Also stored in adapter so refreshSeeMoreVisibility and getAdapter see it.
        adapter = seeMoreAdapter;
        mHorizontalRecyclerView.setAdapter(seeMoreAdapter);
    }

    public void setBodyHeight(int height) {
        LayoutParams layoutParams = (LayoutParams) mBufferView.getLayoutParams();
        // The buffer view and the list are given the same height, and any top margin on the list
        // is cleared.
        layoutParams.height = height;
        mBufferView.setLayoutParams(layoutParams);

        layoutParams = (LayoutParams) mHorizontalRecyclerView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.topMargin = 0;
        mHorizontalRecyclerView.setLayoutParams(layoutParams);

        // Tells RecyclerView that adapter changes do not alter its size, which holds now that its
        // height is fixed.
        mHorizontalRecyclerView.setHasFixedSize(true);
    }

    /**
     * Change only the layout background color, leave the margins transparent
     *
     * @param color
     */
    public void setCardBackgroundColor(int color) {
        // Only the title and buffer are colored; margins set through setContainerMargin lie
        // outside these views and stay unpainted.
        mTitleView.setBackgroundColor(color);
        mBufferView.setBackgroundColor(color);
    }

    public void setCardTitle(@Nullable CharSequence title) {
        mTitleView.setTitle(title);
    }

    public void setCardTitleHeight(int height) {
        LayoutParams layoutParams = (LayoutParams) mTitleView.getLayoutParams();
        layoutParams.height = height;
        mTitleView.setLayoutParams(layoutParams);
    }

    public void setCardTitleMargin(int margin) {
        LayoutParams layoutParams = (LayoutParams) mTitleView.getLayoutParams();

        // Only horizontal margins change; the top and bottom margins keep their values.
        layoutParams.rightMargin = margin;
        layoutParams.leftMargin = margin;
        mTitleView.setLayoutParams(layoutParams);
    }

    public void setCardTitleTypeFace(CustomFontType typeFace) {
        mTitleView.setTitleTypeFace(typeFace);
    }

    public void setContainerMargin(int left, int top, int right, int bottom) {

        LayoutParams layoutParams;
        layoutParams = (LayoutParams) mTitleView.getLayoutParams();
        // The top margin goes on the title and the bottom margin on the buffer, with their facing
        // edges set to 0, so the two are framed as one block.
        layoutParams.setMargins(left, top, right, 0);
        mTitleView.setLayoutParams(layoutParams);

        layoutParams = (LayoutParams) mBufferView.getLayoutParams();
        layoutParams.setMargins(left, 0, right, bottom);
        mBufferView.setLayoutParams(layoutParams);

    }

    public void setLoading(boolean loading) {
        // GONE rather than INVISIBLE, so a hidden loading view takes no layout space.
        mLoadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public void setRecyclerViewItemDecoration(RecyclerView.ItemDecoration decoration) {
        // Adds rather than replaces, so two calls apply two decorations.
        mHorizontalRecyclerView.addItemDecoration(decoration);
    }

    public void setScrollToEndCallback(ScrollToEndCallback scrollToEndCallback) {
        this.scrollToEndCallback = scrollToEndCallback;
    }

    public void setTitleVisibility(boolean visible) {
        // GONE frees the title's space in the layout.
        mTitleView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}

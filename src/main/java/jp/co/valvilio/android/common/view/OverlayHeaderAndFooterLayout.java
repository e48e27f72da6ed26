/*
 * A FrameLayout that lets a header and a footer float over a content view, which can still scroll
 * beneath them. The header, footer, content and sticky header are named by id in attributes and
 * resolved in onFinishInflate. A header or footer that is not among this layout's views is looked
 * up from the root view once the layout is attached. Any of these views can also be swapped at
 * runtime through the setters. After each change, the overlay views are measured on their own and
 * updatePadding gives the content top and bottom padding equal to the header and footer heights.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

import jp.co.valvilio.android.R;

public class OverlayHeaderAndFooterLayout extends FrameLayout {

    private int contentViewId;
    private View contentView;
    private int footerViewId;
    private View footerView;
    private int headerViewId;
    private View headerView;
    private int stickyHeaderViewId;
    private View stickyHeaderView;

    public OverlayHeaderAndFooterLayout(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public OverlayHeaderAndFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public OverlayHeaderAndFooterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    /**
     * Only the ids are stored here, because the children are not yet inflated; the views are
     * resolved in onFinishInflate. An absent attribute leaves the id at 0, which
     * onAttachedToWindow treats as nothing to look up.
     */
    protected void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.OverlayHeaderAndFooterLayout,
                defStyle,
                0
        );
        // The finally block recycles the array even if a lookup throws.
        try {
            contentViewId = array.getResourceId(
                    0,
                    0);

            footerViewId = array.getResourceId(
                    1,
                    0);

            headerViewId = array.getResourceId(
                    2,
                    0);

            stickyHeaderViewId = array.getResourceId(
                    3,
                    0);
        } finally {
            array.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentView = findViewById(contentViewId);
        footerView = findViewById(footerViewId);
        headerView = findViewById(headerViewId);
        stickyHeaderView = findViewById(stickyHeaderViewId);
        // Header and footer are measured here, ahead of the normal layout pass, so updatePadding
        // can read their measured heights right away.
        measureView(footerView);
        measureView(headerView);
        updatePadding();

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A header or footer that sits outside this layout can only be found once attached, when
        // the root view holds the full hierarchy. Any view found there is measured, and the
        // padding is redone once at the end.
        boolean requiresUpdate = false;
        if (headerView == null && headerViewId != 0) {
            //lets lookup the view from the Root View.
            headerView = getRootView().findViewById(headerViewId);
            measureView(headerView);
            requiresUpdate = true;
        }
        if (footerView == null && footerViewId != 0) {
            //lets lookup the view from the Root View.
            footerView = getRootView().findViewById(footerViewId);
            measureView(footerView);
            requiresUpdate = true;
        }
        if (headerView != null) {
            // Making the overlays clickable makes them consume the touches they receive, so taps
            // on them do not reach the content underneath.
            headerView.setClickable(true);
        }
        if (footerView != null) {
            footerView.setClickable(true);
        }
        if (requiresUpdate) {
            updatePadding();
        }
    }

    public void setContentView(View view) {
        // A null view is rejected before anything is removed, so the old content stays in place.
        if (view == null) {
            throw new IllegalArgumentException("content view should not be null");
        }
        if (contentView != null) {
            removeView(contentView);
            contentViewId = 0;
        }
        contentView = view;
        contentViewId = contentView.getId();
        // MATCH_PARENT in both directions replaces any layout params the view had, so the content
        // fills the frame under the overlays.
        contentView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Index 0 puts the content beneath every other child, so the header, footer and sticky
        // header draw over it.
        addView(contentView, 0);
        updatePadding();
    }

    /**
     * @param view the sticky header view, or null to remove the sticky header view
     */
    public void setViewAsStickyHeaderView(@Nullable View view) {
        // The sticky header is placed at index 1, just above the content. Its top margin follows
        // the header height.
        removeView(stickyHeaderView);
        stickyHeaderViewId = 0;
        stickyHeaderView = view;
        if (stickyHeaderView != null) {
            stickyHeaderViewId = stickyHeaderView.getId();
            stickyHeaderView.setClickable(true);
            // Math.min keeps the index valid when there are no children yet: with 0 children the
            // view goes to index 0, otherwise to index 1.
            addView(view, Math.min(1, getChildCount()));
        }
        updatePadding();
    }

    public void setViewAsFooter(@Nullable View view, boolean reAttachToParent) {
        // The old footer is detached before the field is replaced. The new view's id becomes the
        // stored id, so a later attach lookup searches for that id.
        if (footerView != null) {
            removeView(footerView);
            footerViewId = 0;
        }
        footerView = view;
        if (footerView != null) {
            footerViewId = footerView.getId();
            footerView.setClickable(true);
        }
        setViewAsOverlayView(view, reAttachToParent, Gravity.BOTTOM);
    }

    public void setViewAsHeader(@Nullable View view, boolean reAttachToParent) {
        if (headerView != null) {
            removeView(headerView);
            headerViewId = 0;
        }
        headerView = view;
        if (headerView != null) {
            headerViewId = headerView.getId();
            headerView.setClickable(true);
        }
        setViewAsOverlayView(view, reAttachToParent, Gravity.TOP);
    }

    private void setViewAsOverlayView(View view, boolean reAttachToParent, int gravity) {
        // A null view only recomputes the padding, which drops the matching top or bottom padding
        // to 0.
        if (view != null) {
            // The view must already have layout params, because their width and height are copied
            // into FrameLayout params with the given gravity. This pins a header to the top and a
            // footer to the bottom. addView then places it above the existing children. Without
            // reAttachToParent, the view is only measured and left where it is.
            if (reAttachToParent) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                view.setLayoutParams(
                        new LayoutParams(lp.width, lp.height, gravity));
                addView(view);
            }
            measureView(view);
        }
        updatePadding();
    }

    private void measureView(View view) {
        if (view != null) {
            // Both parent specs are UNSPECIFIED with size 0. getChildMeasureSpec therefore gives
            // EXACTLY for a fixed size, so a 48 px header is measured at 48, and UNSPECIFIED for
            // MATCH_PARENT or WRAP_CONTENT, so the view reports its natural size.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                // A view without params is measured as MATCH_PARENT wide and WRAP_CONTENT tall.
                lp = new ViewGroup.LayoutParams(-1, -2);
            }
            final int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight(),
                    lp.width);
            final int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                    getPaddingTop() + getPaddingBottom(),
                    lp.height);
            view.measure(childWidthSpec, childHeightSpec);
        }
    }

    /**
     * Update the padding of the contentView based on the header and footer view
     * sizes.
     */
    private void updatePadding() {
        // Without a content view nothing changes; setContentView or the content id attribute must
        // supply one first.
        if (contentView != null) {
            int headerHeight = 0;
            int footerHeight = 0;
            if (footerView != null) {
                footerHeight = footerView.getMeasuredHeight();
            }

            if (headerView != null) {
                headerHeight = headerView.getMeasuredHeight();
            }

            // Reapply the padding of the content list view.
            if (contentView instanceof AbsListView) {
                ((AbsListView) contentView).setClipToPadding(false);
            }

            // Left and right padding are kept, while top and bottom are replaced by the overlay
            // heights. For example, a 56 px header and no footer give top 56 and bottom 0.
            int paddingLeft = contentView.getPaddingLeft();
            int paddingRight = contentView.getPaddingRight();
            contentView.setPadding(paddingLeft, headerHeight, paddingRight, footerHeight);
            if (stickyHeaderView != null) {
                // The cast requires FrameLayout params. These are present after the sticky header
                // is added to this layout or inflated as one of its children.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)
                        stickyHeaderView.getLayoutParams();
                lp.topMargin = headerHeight;
                stickyHeaderView.setLayoutParams(lp);
            }
        }
    }
}

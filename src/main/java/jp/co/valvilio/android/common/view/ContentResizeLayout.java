/*
 * A horizontal LinearLayout helper that shrinks one chosen child, named by id, when the children's
 * natural widths overflow the row. After the normal measure pass it measures every visible child
 * at its unconstrained width and adds their horizontal margins. If that total is wider than the
 * content area, the chosen child is measured again with at most the space left over. Otherwise the
 * normal pass is run again so the children get their usual measurements back.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import jp.co.valvilio.android.R;

public class ContentResizeLayout extends LinearLayout {
    /**
     * Id of the child that gives up width; -1, the default when the attribute is absent, turns the
     * behaviour off.
     */
    private int adjustableViewId;

    public ContentResizeLayout(Context context) {
        this(context, null);
    }

    public ContentResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ContentResizeLayout, 0, 0);
        try {
            adjustableViewId = a.getResourceId(0, -1);
        } finally {
            a.recycle();
        }
    }

    public void setAdjustableViewId(int adjustableViewId) {
        this.adjustableViewId = adjustableViewId;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (adjustableViewId != -1) {
            View adjustableView = null;
            int totalChildWidth = 0;
            for (int i = 0; i < getChildCount(); ++i) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    // An UNSPECIFIED width makes each child report the width it would like, not
                    // the width it got in the first pass.
                    measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                    totalChildWidth += child.getMeasuredWidth();
                    totalChildWidth += getHorizontalMargins(child);
                    if (child.getId() == adjustableViewId) {
                        adjustableView = child;
                    }
                }
            }
            if (adjustableView != null) {
                // Measured width minus this layout's own horizontal padding.
                int parentWidth = getMeasuredWidth() - getHorizontalPadding(this);
                int adjustableViewMeasuredWidth = adjustableView.getMeasuredWidth();
                if (totalChildWidth > parentWidth) {
                    // Leftover width for the chosen child. For example, with a content width of
                    // 300 and children of 100, 150 (chosen) and 120, the total is 370, so the
                    // chosen child gets 300 - 220 = 80.
                    int adjustableWidth = parentWidth - (totalChildWidth - adjustableViewMeasuredWidth);
                    // When the other children alone fill the row, the chosen child is not measured
                    // again.
                    if (adjustableWidth > 0) {
                        // With padding 0 and WRAP_CONTENT, getChildMeasureSpec yields an AT_MOST
                        // spec of the leftover width. The height is limited to this layout's
                        // measured height less its vertical padding.
                        adjustableView.measure(
                                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(adjustableWidth, MeasureSpec.AT_MOST),
                                        0, LayoutParams.WRAP_CONTENT),
                                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST),
                                        getVerticalPadding(this), LayoutParams.WRAP_CONTENT));
                    }
                } else {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            } else {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    private int getHorizontalMargins(View child) {
        int margins = 0;
        if (child != null && child.getLayoutParams() != null) {
            // Assumes the children carry LinearLayout parameters.
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            margins += params.leftMargin;
            margins += params.rightMargin;
        }
        return margins;
    }

    private int getHorizontalPadding(View view) {
        return view == null ? 0 : view.getPaddingLeft() + view.getPaddingRight();
    }

    private int getVerticalPadding(View view) {
        return view == null ? 0 : view.getPaddingTop() + view.getPaddingBottom();
    }
}

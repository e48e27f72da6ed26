/*
 * LinearLayout that caps the size offered to it while measuring. The limits come from XML
 * attributes or from the setters, and onMeasure shrinks each incoming measure spec to its limit
 * before the normal layout runs.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import jp.co.valvilio.android.R;

/**
 * A linear layout with limited to maximum width and height.
 */
public class LinearLayoutWithMaxDimension extends LinearLayout {
    /**
     * Zero means no cap, because onMeasure clamps only positive limits; the one-argument
     * constructor leaves both at zero.
     */
    private int maxWidth = 0;
    private int maxHeight = 0;

    public LinearLayoutWithMaxDimension(Context context) {
        super(context);
    }

    public LinearLayoutWithMaxDimension(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styledAttributes = getContext()
                .obtainStyledAttributes(attrs, R.styleable.LinearLayoutWithMaxDimension);
        // A missing attribute gives Integer.MAX_VALUE, which is never below the offered size, so
        // that axis is left as is.
        maxWidth = styledAttributes
                .getDimensionPixelSize(0, Integer.MAX_VALUE);
        maxHeight = styledAttributes
                .getDimensionPixelSize(1, Integer.MAX_VALUE);
        styledAttributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Check against our maximum width and height
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (maxWidth > 0 && maxWidth < width) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            // Only the size is replaced and the mode is kept: with maxWidth 300, AT_MOST 500
            // becomes AT_MOST 300. An UNSPECIFIED spec of size 0 fails the test and is left alone.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
        }

        if (maxHeight > 0 && maxHeight < height) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A new limit applies on the next measure pass; this setter does not request one.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }
}

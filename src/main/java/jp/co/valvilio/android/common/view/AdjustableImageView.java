/*
 * Records the adjustViewBounds flag in its own field by overriding the setter. onMeasure uses that
 * flag with the drawable's intrinsic size to compute the dimension that is not fixed, and in every
 * other case it defers to ImageView's measuring.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that keeps the drawable's aspect ratio when only one dimension is exact.
 */
public class AdjustableImageView extends ImageView {

    /**
     * Mirrors the last value passed to setAdjustViewBounds; defaults to false.
     */
    boolean adjustBounds;

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdjustViewBounds(boolean adjustBounds) {
        this.adjustBounds = adjustBounds;
        super.setAdjustViewBounds(adjustBounds);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        Drawable d = getDrawable();
        if (d == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = d.getIntrinsicWidth();
        int h = d.getIntrinsicHeight();

        // Both intrinsic sizes must be non-zero, because each branch below divides by one of them.
        if (adjustBounds && w != 0 && h != 0) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);

            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);

            if (heightMode == MeasureSpec.EXACTLY && widthMode != MeasureSpec.EXACTLY) {
                //we have a strict height but not width
                int newWidth = heightSize * w / h;
                setMeasuredDimension(newWidth, heightSize);
            } else if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
                //we have a strict width but not height
                int newHeight = widthSize * h / w;
                setMeasuredDimension(widthSize, newHeight);
            } else {
                // When both dimensions are exact, or neither is, sizing is left to ImageView.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

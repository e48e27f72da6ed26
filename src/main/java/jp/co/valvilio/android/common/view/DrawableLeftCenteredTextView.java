/*
 * A TextView that draws its text together with one side drawable as a single block centred
 * horizontally. Before drawing it shifts the canvas right by half the space that the text,
 * paddings and drawable leave unused.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class DrawableLeftCenteredTextView extends TextView {

    public DrawableLeftCenteredTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Centres the text vertically next to the drawable; the single-argument constructor does
        // not set this.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public DrawableLeftCenteredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public DrawableLeftCenteredTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];

            if (drawableLeft != null || drawableRight != null) {
                float bodyWidth;
                // The width is measured on the whole text as one line, plus the left and right
                // padding.
                bodyWidth = getPaint().measureText(getText().toString())
                        + getPaddingLeft() + getPaddingRight();
                int drawableWidth = 0;
                int drawablePadding = getCompoundDrawablePadding();
                // The left drawable's width is used when both are set, so only one drawable is
                // counted.
                if (drawableLeft != null) {
                    drawableWidth = drawableLeft.getIntrinsicWidth();
                } else if (drawableRight != null) {
                    drawableWidth = drawableRight.getIntrinsicWidth();
                }
                bodyWidth += (drawableWidth + drawablePadding);

                // For example, a width of 300, text of 100, paddings of 10 each, a 24-wide icon
                // and 8 of drawable padding give a body of 152 and a shift of 74.
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}

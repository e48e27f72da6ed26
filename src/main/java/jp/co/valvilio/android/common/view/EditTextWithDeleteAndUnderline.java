/*
 * Adds a filled bar along the bottom of the clearable text field, with its thickness, color and
 * side and bottom insets read from styled attributes. initAttributes runs after the parent
 * constructor has set up the clear icon. It adds any nine-patch background padding to the insets
 * and builds the paint. onDraw then draws the bar over the normal text on each draw.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.AttributeSet;

import jp.co.valvilio.android.R;

public class EditTextWithDeleteAndUnderline extends EditTextWithDelete {

    private Paint underlinePaint;
    private int underlineHeight;
    private int underlineColor;
    private int paddingBottom;
    private int paddingLeft;
    private int paddingRight;

    public EditTextWithDeleteAndUnderline(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public EditTextWithDeleteAndUnderline(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public EditTextWithDeleteAndUnderline(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EditTextWithDeleteAndUnderline,
                    defStyle, 0);
            try {
                // Each missing attribute reads as 0. Index 0 is the bar thickness, 4 its color,
                // and 1 to 3 the bottom, left and right insets.
                underlineHeight = a.getDimensionPixelSize(0, 0);
                underlineColor = a.getColor(4, 0);
                paddingBottom = a.getDimensionPixelSize(1, 0);
                paddingLeft = a.getDimensionPixelSize(2, 0);
                paddingRight = a.getDimensionPixelSize(3, 0);
            } finally {
                a.recycle();
            }
        }

        Drawable background = getBackground();
        // The nine-patch's own padding is added so the bar lines up with the background's content
        // area instead of running across its border.
        if (background instanceof NinePatchDrawable) {
            Rect padding = new Rect();
            background.getPadding(padding);
            paddingLeft += padding.left;
            paddingRight += padding.right;
            paddingBottom += padding.bottom;
        }

        // A zero color or a zero thickness leaves underlinePaint null, which is how onDraw skips
        // the bar. The Context-only constructor always ends here with no bar, since it reads no
        // attributes.
        if (underlineColor != 0 && underlineHeight != 0) {
            underlinePaint = new Paint(0);
            underlinePaint.setColor(underlineColor);
            underlinePaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (underlinePaint != null) {
            int horizontalScrollPosition = getScrollX();
            float x1, y1, x2, y2;
            int height = canvas.getHeight();
            int width = canvas.getWidth();


            // The canvas is shifted by the text scroll, so scrollX is added to keep the bar fixed
            // on screen. Example: width 300, height 100, insets of 10 left, 10 right and 5 bottom,
            // thickness 2 and scrollX 40 give a rectangle from (50, 93) to (330, 95).
            x1 = paddingLeft + horizontalScrollPosition;
            y2 = height - paddingBottom;
            x2 = (width - paddingRight) + horizontalScrollPosition;
            y1 = y2 - underlineHeight;

            canvas.drawRect(x1, y1, x2, y2, underlinePaint);
        }
    }
}

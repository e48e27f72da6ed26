/*
 * Draws a row of equal dots, one per page, in the inactive colour, with a single active dot drawn
 * over them at a position that can be fractional. setPage either jumps straight to a page or runs
 * a value animator from the current position to the target. Each animation frame stores the new
 * position and redraws. The measured size follows from the page count, dot size and margin.
 * Setters that change this geometry request a layout, while colour changes only redraw.
 */
package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.animation.ValueAnimator;

import jp.co.valvilio.android.R;

public class PageIndicator extends View {
    private int totalPages;
    private float dotSize;
    private float dotMargin;
    private int inactiveColor;
    private int activeColor;
    private Paint paint = new Paint();
    private ValueAnimator dotPositionAnimation;
    /**
     * The active dot's position in page units. It can be fractional during an animation; for
     * example, 1.5 draws the dot halfway between the second and third dots.
     */
    private float currentPosition;

    public PageIndicator(Context context) {
        super(context);
        initialize(context, null, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs, defStyle);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        setWillNotDraw(false);
        // One animator is reused for every page change. Its 0 to 1 range is replaced by setPage
        // before each start.
        dotPositionAnimation = ValueAnimator.ofFloat(0f, 1f);
        dotPositionAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        dotPositionAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                setDotPosition((Float) valueAnimator.getAnimatedValue());
            }
        });
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.PageIndicator, defStyle, 0);
        // These defaults apply when attributes are absent: 16 px dots, 32 px margins, 3 pages and
        // a 300 ms slide.
        setActiveColor(array.getColor(0,
                0xffFF0000));
        setInactiveColor(
                array.getColor(1, 0xff888888));

        setDotSize(array.getDimension(2, 16));
        setDotMargin(array.getDimension(3, 32));
        setTotalPages(array.getInteger(4, 3));
        setDuration(array.getInteger(5, 300));
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width fits every dot plus the gaps between them. For example, 3 pages of 16 px dots
        // with 32 px margins give 3*16 + 2*32 = 112 px. Math.max turns the -32 that 0 pages would
        // give into 0. The parent's measure specs do not limit this size.
        int width = Math.max(0, (int) (totalPages * dotSize + (totalPages - 1) * dotMargin));
        int height = (int) (dotSize);

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Dot centres are one dot size plus one margin apart. Translating by half a dot puts the
        // first centre at (dotSize/2, dotSize/2), so the first circle touches the left and top
        // edges.
        float offsetX = (dotSize + dotMargin);

        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        canvas.translate(dotSize / 2, dotSize / 2);

        for (int i = 0; i < totalPages; i++) {
            paint.setColor(inactiveColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(i * offsetX, 0, dotSize / 2, paint);
        }
        // The active dot is drawn last, so it covers the inactive dot at its position.
        paint.setColor(activeColor);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(currentPosition * offsetX, 0, dotSize / 2, paint);

        canvas.save();
        canvas.restore();
    }

    public void setTotalPages(int val) {
        // Each setter changes state only when the value differs, which avoids needless layouts and
        // redraws.
        if (totalPages != val) {
            totalPages = val;
            requestLayout();
        }
    }

    public void setActiveColor(int val) {
        if (activeColor != val) {
            activeColor = val;
            invalidate();
        }
    }

    public void setInactiveColor(int val) {
        if (inactiveColor != val) {
            inactiveColor = val;
            invalidate();
        }
    }

    public void setDotSize(float val) {
        if (dotSize != val) {
            dotSize = val;
            requestLayout();
        }
    }

    public void setDotMargin(float val) {
        if (dotMargin != val) {
            dotMargin = val;
            requestLayout();
        }
    }

    public void setDuration(int duration) {
        // The new duration takes effect from the next animation that starts.
        dotPositionAnimation.setDuration(duration);
    }

    public void setPage(int position, boolean animate) {
        // Pages outside 0 to totalPages-1 throw before any state changes.
        if (position < 0 || position >= totalPages) {
            throw new IndexOutOfBoundsException("Value " + position + " out of bounds");
        }
        if (!animate) {
            // Cancelling first stops a running slide from overwriting the position on its next
            // frame.
            dotPositionAnimation.cancel();
            setDotPosition(position);
        } else {
            dotPositionAnimation.cancel();
            // The slide starts from wherever the dot is now, even in the middle of an animation,
            // so a quick second setPage continues from there instead of jumping.
            dotPositionAnimation.setFloatValues(currentPosition, position);
            dotPositionAnimation.start();
        }
    }

    private void setDotPosition(float val) {
        currentPosition = val;
        invalidate();
    }
}

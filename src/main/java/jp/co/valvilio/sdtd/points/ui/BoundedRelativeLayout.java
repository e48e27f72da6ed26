/*
 * Measures a RelativeLayout at a fixed aspect ratio: onMeasure picks one base dimension from the
 * incoming measure specs, scales width and height from it by boundFactor or its inverse, and
 * passes both to RelativeLayout as EXACTLY specs. The ratio and the preferred orientation come
 * from XML attributes in the two-argument constructor or from setBoundFactor, and onMeasure reads
 * them on each pass.
 */
package jp.co.valvilio.sdtd.points.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import jp.co.valvilio.sdtd.points.R;

public class BoundedRelativeLayout extends RelativeLayout {

    enum Orientation {
        HORIZONTAL,
        VERTICAL;
    }

    private float boundFactor = 1;

    private BoundedRelativeLayout.Orientation orientation = BoundedRelativeLayout.Orientation.VERTICAL;

    /**
     * Without attributes the defaults stay: a ratio of 1 and VERTICAL orientation.
     */
    public BoundedRelativeLayout(Context context) {
        super(context);
    }

    public BoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styledArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.BoundedRelativeLayout, 0, 0);
        try {
            // Reads the styleable's entry at index 1 as the ratio (default 1) and the entry at
            // index 0 as an index into Orientation.values(). A missing orientation attribute
            // therefore gives HORIZONTAL, not the field's VERTICAL default, and any integer other
            // than 0 or 1 throws ArrayIndexOutOfBoundsException; the finally block still recycles
            // the TypedArray.
            boundFactor = styledArray.getFloat(1, boundFactor);
            int layoutOrientation = styledArray.getInteger(0, 0);
            orientation = BoundedRelativeLayout.Orientation.values()[layoutOrientation];
        } finally {
            styledArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int newWidth = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        BoundedRelativeLayout.Orientation systemOrientation;

        // An exact positive width makes the width the base. Otherwise an exact positive height, or
        // a width at least as large as the height, makes the height the base. Only when neither
        // holds does the width stay the base.
        if (newWidth == MeasureSpec.EXACTLY && widthSize > 0) {

            systemOrientation = BoundedRelativeLayout.Orientation.HORIZONTAL;

        } else if (heightMode == MeasureSpec.EXACTLY && heightSize > 0 || widthSize >= heightSize) {

            systemOrientation = BoundedRelativeLayout.Orientation.VERTICAL;
            widthSize = heightSize; // measure from the height

        } else {
            systemOrientation = BoundedRelativeLayout.Orientation.HORIZONTAL;
        }

        float widthFactor;
        float heightFactor;

        // Example with boundFactor 2 and an exact width of 300: a HORIZONTAL layout matches and
        // gets 300 by 150, while a VERTICAL layout doesn't match and gets 300 by 600. With only an
        // exact height of 300, a VERTICAL layout gets 150 by 300.
        if (orientation == systemOrientation) {

            switch (orientation) {
            case HORIZONTAL:
                widthFactor = 1;
                heightFactor = 1 / boundFactor;
                break;
            case VERTICAL:
            default:
                widthFactor = 1 / boundFactor;
                heightFactor = 1;
                break;
            }

        } else {
            switch (orientation) {
            case HORIZONTAL:
                widthFactor = boundFactor;
                heightFactor = 1;
                break;
            case VERTICAL:
            default:
                widthFactor = 1;
                heightFactor = boundFactor;
                break;

            }
        }

        // Both sizes derive from widthSize, which holds the chosen base at this point; the casts
        // truncate toward zero.
        int finalWidth = (int) (widthFactor * widthSize);
        int finalHeight = (int) (heightFactor * widthSize);

        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setBoundFactor(float factor) {
        boundFactor = factor;
        invalidate();
    }
}

package jp.co.valvilio.android.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import jp.co.valvilio.android.R;

/**
 * Ensures that the preview image stays square.
 */
public class GalleryImageViewPager extends ViewPager {

    private int maxSize;

    public GalleryImageViewPager(Context context) {
        super(context);
    }

    public GalleryImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GalleryImageViewPager);
        // Defaults to Integer.MAX_VALUE, which means no cap. The Context-only constructor leaves
        // 0, which also means no cap, since only positive values are applied.
        this.maxSize = a.getDimensionPixelSize(0, Integer.MAX_VALUE);
        a.recycle();
    }

    /**
     * We overrided the method to ensure the gallery image view pager occupies a square view. The square size is
     * defined as the smallest dimension of the parent view. The onMeasure also checks for max size if any.
     *
     * @param widthMeasureSpec  the width measure spec
     * @param heightMeasureSpec the height measure spec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int ws = MeasureSpec.getMode(widthMeasureSpec);
        final int hs = MeasureSpec.getMode(heightMeasureSpec);
        // If only the height is exact, the width copies it, and the reverse applies below, so a
        // square can be built from the one known side. For example, height EXACTLY 500 with width
        // AT_MOST 720 gives width EXACTLY 500.
        if ((ws == MeasureSpec.AT_MOST || ws == MeasureSpec.UNSPECIFIED) && hs == MeasureSpec.EXACTLY) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        }
        if ((hs == MeasureSpec.AT_MOST || hs == MeasureSpec.UNSPECIFIED) && ws == MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);

        // Unequal sides become a square of the smaller side, capped by maxSize. For example,
        // 720x500 with maxSize 400 gives 400x400.
        if (w != h) {
            //force it to be a square
            final int maxDimension = h < w ? h : w;
            // and also check the max size : we adjust the max so that the square lies between it
            // the maxSize is an attribute that can be set directly from the XML or through setMaxSize()
            final int finalMaxSize = maxSize > 0 && maxSize < maxDimension ? maxSize : maxDimension;

            heightMeasureSpec = MeasureSpec.makeMeasureSpec(finalMaxSize, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(finalMaxSize, MeasureSpec.EXACTLY);
        } else if (maxSize > 0 && maxSize < w) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sets a max size for the gallery.
     *
     * @param maxSize the max size
     */
    public void setMaxSize(int maxSize) {
        // requestLayout makes the new cap apply on the next measure.
        this.maxSize = maxSize;
        requestLayout();
    }
}

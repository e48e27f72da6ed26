/*
 * Measures a ViewPager as a square whose side is the smaller of the two offered sizes, capped by a
 * maximum from XML or setMaxSize. When one side is EXACTLY and the other AT_MOST or UNSPECIFIED,
 * the exact size is copied to the loose side first. The side is then clamped, and super.onMeasure
 * always receives two equal EXACTLY specs.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import jp.co.valvilio.ichiba.R

class GalleryImageViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var maxSize: Int = 0
    /**
     * A value of zero or below removes the cap, because onMeasure ignores it; requestLayout makes
     * the next measure pass use the new value.
     */
    fun setMaxSize(maxSize: Int) {
        this.maxSize = maxSize
        requestLayout()
    }

    init {
        var ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.GalleryImageViewPager)
        // Int.MAX_VALUE when the attribute is absent, so by default no cap applies.
        maxSize = ta.getDimensionPixelSize(R.styleable.GalleryImageViewPager_maxSize, Int.MAX_VALUE)
        ta.recycle()
    }

    override fun onMeasure(inWidthMeasureSpec: Int, inHeightMeasureSpec: Int) {
        var widthMeasureSpec: Int = inWidthMeasureSpec
        var heightMeasureSpec: Int = inHeightMeasureSpec

        val widthMode: Int = View.MeasureSpec.getMode(widthMeasureSpec)
        val heightMode: Int = View.MeasureSpec.getMode(heightMeasureSpec)

        // Example: width AT_MOST 1080 and height EXACTLY 600 give width EXACTLY 600.
        if ((widthMode == View.MeasureSpec.AT_MOST || widthMode == View.MeasureSpec.UNSPECIFIED) && heightMode == View.MeasureSpec.EXACTLY) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(heightMeasureSpec), View.MeasureSpec.EXACTLY)
        }
        // Both conditions test the original modes, so at most one of these two copies runs.
        if ((heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) && widthMode == View.MeasureSpec.EXACTLY) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(widthMeasureSpec), View.MeasureSpec.EXACTLY)
        }

        var width: Int = View.MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = View.MeasureSpec.getSize(heightMeasureSpec)
        // Example: width 1080, height 720 and maxSize 500 give a side of 500; with maxSize 0 or at
        // least 720 the side is 720.
        if (width != height) {
            if (height < width) {
                width = height
            }
            var maxWidth: Int = maxSize
            if (maxWidth <= 0 || maxWidth >= width) {
                maxWidth = width
            }
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.EXACTLY)
        } else if (maxSize > 0 && maxSize < width) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.EXACTLY)
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxSize, View.MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}

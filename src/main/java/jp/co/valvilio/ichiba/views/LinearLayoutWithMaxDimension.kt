/*
 * Caps a LinearLayout's measured width and height at optional pixel limits. The limits come from
 * styled attributes or from the setters, and onMeasure lowers the size in each measure spec before
 * passing it on to LinearLayout's own measuring.
 */
package jp.co.valvilio.ichiba.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class LinearLayoutWithMaxDimension : LinearLayout {
    private var maxWidth = 0
    private var maxHeight = 0
    
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = getContext().obtainStyledAttributes(attrs, R.styleable.LinearLayoutWithMaxDimension)
        // Int.MAX_VALUE as the default means no cap unless the attribute is set.
        maxWidth = a.getDimensionPixelSize(R.styleable.LinearLayoutWithMaxDimension_maxWidth, Int.MAX_VALUE)
        maxHeight = a.getDimensionPixelSize(R.styleable.LinearLayoutWithMaxDimension_maxHeight, Int.MAX_VALUE)
        a.recycle()
    }
    
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        
        // A zero limit, as left by the one-argument constructor, disables the cap; e.g. an offered
        // width of 1080 with maxWidth 600 becomes 600 in the same mode.
        if (maxWidth > 0 && maxWidth < width) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.getMode(widthMeasureSpec))
        }
        
        if (maxHeight > 0 && maxHeight < height) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.getMode(heightMeasureSpec))
        }
        
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Stores the limit only; it applies on the next measure pass.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    fun setMaxWidth(maxWidth: Int) {
        this.maxWidth = maxWidth
    }
}

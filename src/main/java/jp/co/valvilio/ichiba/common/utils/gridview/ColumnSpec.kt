/*
 * Turns a view width in pixels into a grid column count, using resource-defined values for a
 * column width in millimetres and min/max counts. The width is converted to pixels through
 * ConvertUtil.mmToPx. WidthType picks rounding down or up, and the result is clamped into the
 * min..max range.
 */
package jp.co.valvilio.ichiba.common.utils.gridview

import android.content.Context
import androidx.annotation.IntegerRes
import androidx.core.math.MathUtils
import jp.co.valvilio.ichiba.common.utils.ConvertUtil

class ColumnSpec(@IntegerRes
                 var columnWidthInMMResId: Int,
                 var widthType: WidthType,
                 var minColumnResId: Int,
                 var maxColumnResId: Int) {

    enum class WidthType {
        MINIMUM_WIDTH,
        MAXIMUM_WIDTH
    }

    fun getColumnCount(context: Context?, viewWidth: Int): Int {
        // Returns 0 without clamping, which callers treat as not yet measurable.
        if (viewWidth == 0 || context == null) {
            return 0
        }
        val resources = context.resources
        val columnWidthMm = resources.getInteger(columnWidthInMMResId)
        val columnWidthPx = ConvertUtil.mmToPx(columnWidthMm)

        val calculated: Int = if (columnWidthPx != 0) {
            if (widthType == WidthType.MINIMUM_WIDTH) {
                // Example with a 1000px view and 300px column: floor gives 3 columns at least
                // 300px wide, while ceil below gives 4 columns at most 300px wide.
                Math.floor(viewWidth / columnWidthPx.toDouble()).toInt()
            } else {
                Math.ceil(viewWidth / columnWidthPx.toDouble()).toInt()
            }
        } else {
            // A zero-pixel column width yields 0 here, which the clamp then raises to the minimum
            // count.
            0
        }

        val minColumnCount = resources.getInteger(minColumnResId)
        val maxColumnCount = resources.getInteger(maxColumnResId)
        return MathUtils.clamp(calculated, minColumnCount, maxColumnCount)
    }
}

package unnamed

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Style to change the size of a section in a span of text.
 */
class ScaleSpan(private val sizeRatio: Float)
    : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.textSize *= sizeRatio
        // ascent is negative; this shifts by roughly the unscaled ascent minus the scaled one,
        // e.g. ratio 0.5 and scaled ascent -10 give -10, aligning tops. sizeRatio must be
        // non-zero.
        tp.baselineShift += (tp.ascent() * (1f - sizeRatio) / sizeRatio).toInt()
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.textSize *= sizeRatio
        tp.baselineShift += (tp.ascent() * (1f - sizeRatio) / sizeRatio).toInt()
    }
}

package jp.co.valvilio.lib.extensions

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

/**
 * Lays the spanned text out as one unit, so a line never breaks inside it; draws it in [color]
 * when one is given, else in the paint's colour.
 */
class NonWrappingSpan(@ColorInt private val color: Int? = null) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        return if (text == null) 0 else paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        text ?: return
        val oldColor = paint.color
        color?.let { paint.color = it }
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        paint.color = oldColor
    }
}

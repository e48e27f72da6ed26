/*
 * A TextView that paints a ring-edged circle behind its centred text. Each draw builds two
 * anti-aliased paints, draws a stroke-coloured disc at full radius, covers its middle with a
 * fill-coloured disc smaller by strokeWidth, then lets the TextView draw its text on top.
 */
package jp.co.valvilio.ichiba.feature.item.top.section.shopcalendar.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlin.jvm.JvmOverloads

@IgnoreTestReportGenerated
class CircularTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Colours default to 0, which is fully transparent, so an unset colour paints nothing.
     */
    @ColorInt
    var fillColor = 0
    @ColorInt
    var strokeColor = 0
    var strokeWidth = 0f

    init {
        textAlignment = TEXT_ALIGNMENT_CENTER
    }

    override fun draw(canvas: Canvas) {
        val circlePaintStyleFill = Paint()
        circlePaintStyleFill.color = fillColor
        circlePaintStyleFill.flags = Paint.ANTI_ALIAS_FLAG
        // Both paints keep the default FILL style, so the stroke circle is a full disc, not an
        // outline.
        val circlePaintStyleStroke = Paint()
        circlePaintStyleStroke.color = strokeColor
        circlePaintStyleStroke.flags = Paint.ANTI_ALIAS_FLAG
        // Integer half of the shorter side. A 41x30 view gives r=15, and the circle is centred
        // in the view.
        val r = Math.min(height, width) / 2
        canvas.drawCircle(width / 2f, height / 2f, r.toFloat(), circlePaintStyleStroke)
        // With r=15 and strokeWidth 2, the fill disc has radius 13, leaving a 2-pixel ring.
        canvas.drawCircle(width / 2f, height / 2f, r.toFloat() - strokeWidth, circlePaintStyleFill)
        // Called last so the text lies over both circles.
        super.draw(canvas)
    }
}
